package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** What a press watcher reports to: a pointer went down, and it was let go. */
interface StateHolder {
    fun onPress()

    fun onRelease()
}

/** Watches every gesture for its press and release (StationChangeWatcher). */
suspend fun PointerInputScope.detectPress(stateHolder: StateHolder) {
    awaitEachGesture { with(StationChangeWatcher(stateHolder)) { watch() } }
}
