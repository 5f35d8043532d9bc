package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** What a press watcher reports to: a pointer went down, and it was let go. */
interface PressListener {
    fun onPress()

    fun onRelease()
}

/** Watches every gesture for its press and release (PressWatcher). */
suspend fun PointerInputScope.detectPress(listener: PressListener) {
    // A new PressWatcher per gesture; awaitEachGesture waits for all pointers up before the next.
    awaitEachGesture { with(PressWatcher(listener)) { watch() } }
}
