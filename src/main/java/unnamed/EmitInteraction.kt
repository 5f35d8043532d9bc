package unnamed

import androidx.compose.foundation.interaction.Interaction

suspend fun emitInteraction(interactionSource: MutableInteractionSourceImpl, interaction: Interaction) {
    // The interaction is emitted straight into the source's shared flow, with no buffering here.
    interactionSource.sharedFlow.emit(interaction)
}
