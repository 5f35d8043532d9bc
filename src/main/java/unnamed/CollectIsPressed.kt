package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun collectIsPressed(
    interactionSource: MutableInteractionSource,
    isPressed: PressedState
) {
    // Each call gets a new list, so collections never share their held presses.
    val pressInteractions = mutableListOf<PressInteraction.Press>()
    (interactionSource as MutableInteractionSourceImpl).sharedFlow.subscribe(PressInteractionCollector(pressInteractions, isPressed, 1))
}
