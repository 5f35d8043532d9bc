package unnamed

import androidx.compose.foundation.interaction.Interaction as PlaybackEvent
import unnamed.SharedQueue as PlayerHolder

suspend fun StateCollector(hub: PlayerHolder, target: PlaybackEvent) {
    // The target is published straight to the queue, with no buffering here.
    hub.core.emit(target)
}
