package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Material's AlertDialog (its JVM name is mangled) with two text buttons, for RadioMainScreen: the
 * title, text and button labels are the app's own content lambdas.
 */
@Composable
fun TwoButtonDialog(
    onDismiss: () -> Unit,
    title: Function2<Composer, Int, Unit>,
    text: Function2<Composer, Int, Unit>?,
    confirmLabel: Function3<RowScope, Composer, Int, Unit>,
    onConfirm: () -> Unit,
    dismissLabel: Function3<RowScope, Composer, Int, Unit>,
    onDismissButton: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { confirmLabel.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = onDismissButton) { dismissLabel.invoke(this, currentComposer, 0) } },
        title = { title.invoke(currentComposer, 0) },
        text = text?.let { content -> { content.invoke(currentComposer, 0) } },
    )
}
