package unnamed

import androidx.compose.foundation.interaction.HoverInteraction.Enter as MediaSession
import androidx.compose.foundation.interaction.HoverInteraction.Exit as SessionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as PlayerQueue
import androidx.compose.ui.Modifier.Node as PlayerServiceBase
import androidx.compose.ui.input.pointer.PointerEvent as PlaybackEventInfo
import androidx.compose.ui.input.pointer.PointerEventPass as PlaybackEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode as PlaybackEventListener
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class PlaybackSessionHolder : PlayerServiceBase(), PlaybackEventListener {
	private var session: MediaSession? = null
	lateinit var queue: PlayerQueue

	suspend fun ensureSession() {
		if (session == null) {
			val newSession = MediaSession()
			// The session is stored only after send returns, so a failed send leaves no session to
			// release.
			queue.emit(newSession)
			session = newSession
		}
	}

	suspend fun releaseSession() {
		session?.also { oldSession ->
			queue.emit(SessionEvent(oldSession))
			session = null
		}
	}

	// Non-suspending counterpart of releaseSession
	fun stopCurrent() {
		session?.let { oldSession ->
			val closeEvent = SessionEvent(oldSession)
			queue.tryEmit(closeEvent)
			session = null
		}
	}

	override fun onCancelPointerInput() {
		stopCurrent()
	}

	override fun onDetach() {
		stopCurrent()
	}

	override fun onPointerEvent(info: PlaybackEventInfo, type: PlaybackEventType, eventData: IntSize) {
		if (type == PlaybackEventType.Main) {
			val code = info.type
			// Flag 4 takes precedence; flag 5 is checked only when 4 is absent.
			if (code == PointerEventType.Enter) {
				coroutineScope.launch(
					block = { ensureSession() }
				)
			}
			else if (code == PointerEventType.Exit) {
				coroutineScope.launch(
					block = { releaseSession() }
				)
			}
		}
	}
}
