package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as PlayerQueue
import androidx.compose.foundation.interaction.PressInteraction.Press as PlayerState
import unnamed.PressedState as PlaybackFlow

suspend fun StationCollector(
    source: PlayerQueue,
    sink: PlaybackFlow
) {
    // Each call gets a new list, so subscriptions never share a buffer.
    val buffer = mutableListOf<PlayerState>()
    (source as SharedQueue).core.subscribe(BufferingCollector(buffer, sink, 1))
}
