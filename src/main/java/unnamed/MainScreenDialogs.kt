package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import rs.radio.auto.MainActivity

/**
 * An alert dialog (Dialogs.alertDialog, as the screen's other dialogs) with two text buttons, for
 * RadioMainScreen: the title, text and button labels are the app's own content lambdas.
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
    // The labels receive the button's RowScope, the current composer and 0 as changed flags. A
    // null text leaves the dialog without a text slot.
    alertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { confirmLabel.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = onDismissButton) { dismissLabel.invoke(this, currentComposer, 0) } },
        title = { title.invoke(currentComposer, 0) },
        text = text?.let { content -> { content.invoke(currentComposer, 0) } },
    )
}

/**
 * The in-app update, while offeredUpdate holds a version: "Preuzmi i instaliraj" downloads and
 * installs it (ApkInstallLauncher) showing its progress, "Odustani" stops the download and
 * "Kasnije" closes the dialog. A failed download shows in the screen's error dialog
 * (MainActivity.errorMessage), which this dialog leaves uncovered while it shows.
 */
@Composable
fun UpdateDialog(context: Context) {
    // This is MainActivity's own error state, so a failed download shows in the screen's error
    // dialog.
    val error = (context as MainActivity).errorMessage as MutableState<Any?>
    // Nothing is shown while no update is offered, or while an error is showing.
    val info = offeredUpdate.value?.takeIf { error.value == null } ?: return
    // Progress runs from 0 to 1, as LinearProgressIndicator takes it.
    val progress = remember { mutableStateOf(0f) }
    val downloading = remember { mutableStateOf(false) }
    val cancel = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Outside taps and back leave the dialog open; only the buttons or a change to offeredUpdate
    // close it.
    alertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton({
                // The last error is cleared and cancel is reset, so a new attempt is not stopped
                // at once by an earlier Odustani.
                error.value = null
                cancel.value = false
                downloading.value = true
                // Clearing offeredUpdate through the callback closes this dialog. The states
                // handed over carry the progress, cancel flag, running flag and error.
                scope.launch { ApkInstallLauncher(context, info, { offeredUpdate.value = null }, progress, cancel, downloading, error).run() }
            }, enabled = !downloading.value) { StationDialogContent.DOWNLOAD_INSTALL_BUTTON.invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            if (downloading.value) {
                // Odustani only raises the cancel flag that the launcher was given.
                TextButton({ cancel.value = true }) { StationDialogContent.CANCEL_BUTTON.invoke(this, currentComposer, 0) }
            } else {
                // Kasnije drops the offer, which closes the dialog.
                TextButton({ offeredUpdate.value = null }) { StationDialogContent.LATER_BUTTON.invoke(this, currentComposer, 0) }
            }
        },
        title = { Text(localize("Nova verzija") + " " + info.versionName, color = PrimaryText) },
        text = {
            if (downloading.value) LinearProgressIndicator(progress.value, color = accent())
        },
    )
}
