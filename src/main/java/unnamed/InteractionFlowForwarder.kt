package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Emits every interaction of a flow into the given interaction source.
 */
internal class InteractionFlowForwarder(private val interactionSource: MutableInteractionSource) {

    /**
     * This suspends for as long as the flow runs. Each interaction is emitted into the source
     * before the next one is taken.
     */
    suspend fun run(flow: InteractionFlow) {
        flow.collect(InteractionSourceCollector(interactionSource))
    }
}
