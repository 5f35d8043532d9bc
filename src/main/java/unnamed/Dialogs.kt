/*
 * Draws an alert inside the current composition rather than in a separate window. A full-screen
 * box dims the content and dismisses the alert on a tap, and a centred card stacks the optional
 * icon, title and text above a row of buttons aligned to the end. Each optional slot is skipped
 * when it is null. The icon, title and text each get their own content colour through
 * LocalContentColor. Colours arrive as packed longs and are turned back into Color.
 */
@file:JvmName("Dialogs")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * An alert dialog in the shape of material3's AlertDialog, drawn over the screen in the same
 * scene: a dimmed backdrop that dismisses, and a card with title, text and the two buttons.
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Any?,
    modifier: Modifier? = null,
    dismissButton: (@Composable () -> Any?)? = null,
    icon: (@Composable () -> Any?)? = null,
    title: (@Composable () -> Any?)? = null,
    text: (@Composable () -> Any?)? = null,
    shape: Shape? = null,
    containerColor: Long = CardColor.value.toLong(),
    iconContentColor: Long = PrimaryText.value.toLong(),
    titleContentColor: Long = PrimaryText.value.toLong(),
    textContentColor: Long = SecondaryText.value.toLong(),
    tonalElevation: Float = 0f,
    properties: DialogProperties? = null,
) {
    // The backdrop's clickable has a null indication, so taps show no ripple, and any tap outside
    // the card calls onDismissRequest. 0x99000000 is black with an alpha of 0x99.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onDismissRequest),
        contentAlignment = Alignment.Center,
    ) {
        // The order of modifiers matters here. The first padding keeps the card 28 dp from the
        // edges, clip and background shape the card, the empty clickable catches taps on the card
        // so they never reach the backdrop and dismiss it, and the last padding insets the content
        // 24 dp.
        Column(
            (modifier ?: Modifier).padding(28.dp).clip(shape ?: RoundedCornerShape(24.dp)).background(Color(containerColor.toULong()))
                .clickable(remember { MutableInteractionSource() }, null) {}.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Each provider scopes its colour to one slot, so content inside that slot picks up
            // the colour unless it sets its own.
            if (icon != null) CompositionLocalProvider(LocalContentColor provides Color(iconContentColor.toULong())) { icon() }
            if (title != null) CompositionLocalProvider(LocalContentColor provides Color(titleContentColor.toULong())) { title() }
            if (text != null) CompositionLocalProvider(LocalContentColor provides Color(textContentColor.toULong())) { text() }
            // The 8 dp spacing aligned to End packs the buttons to the right, with the dismiss
            // button, when present, placed before the confirm button.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                dismissButton?.invoke()
                confirmButton()
            }
        }
    }
}
