package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as PlayerHolder
import unnamed.InteractionFlow as PlaybackFlow

/**
 * Forwards every value of a playback flow to the holder given as owner.
 */
internal class FlowCollectJob(private val owner: PlayerHolder) {

    suspend fun run(flow: PlaybackFlow) {
        flow.collect(FlowCollectBlock(owner))
    }
}
