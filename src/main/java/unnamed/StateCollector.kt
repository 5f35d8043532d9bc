package unnamed

import androidx.compose.foundation.interaction.Interaction

suspend fun StateCollector(interactionSource: SharedQueue, interaction: Interaction) {
    // The interaction is emitted straight into the source's shared flow, with no buffering here.
    interactionSource.core.emit(interaction)
}
