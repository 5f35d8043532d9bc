package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun StationCollector(
    interactionSource: MutableInteractionSource,
    isPressed: PressedState
) {
    // Each call gets a new list, so collections never share their held presses.
    val pressInteractions = mutableListOf<PressInteraction.Press>()
    (interactionSource as SharedQueue).core.subscribe(BufferingCollector(pressInteractions, isPressed, 1))
}
