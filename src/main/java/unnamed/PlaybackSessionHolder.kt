package unnamed

class PlaybackSessionHolder : PlayerServiceBase(), PlaybackEventListener {
	private var session: MediaSession? = null
	lateinit var queue: PlayerQueue

	suspend fun ensureSession() {
		if (session == null) {
			val newSession = MediaSession()
			// The session is stored only after send returns, so a failed send leaves no session to
			// release.
			queue.send(newSession)
			session = newSession
		}
	}

	suspend fun releaseSession() {
		session?.also { oldSession ->
			queue.send(SessionEvent(oldSession))
			session = null
		}
	}

	// Non-suspending counterpart of releaseSession
	fun stopCurrent() {
		session?.let { oldSession ->
			val closeEvent = SessionEvent(oldSession)
			queue.sink.dispatch(closeEvent)
			session = null
		}
	}

	override fun onStop() {
		stopCurrent()
	}

	override fun onDetach() {
		stopCurrent()
	}

	override fun onPlaybackEvent(info: PlaybackEventInfo, type: PlaybackEventType, eventData: Long) {
		if (type == PlaybackEventType.Main) {
			val code = info.code
			// Flag 4 takes precedence; flag 5 is checked only when 4 is absent.
			if (hasFlag(code, 4)) {
				launch(
					serviceScope(), block = StartPlaybackAction(this, null)
				)
			}
			else if (hasFlag(code, 5)) {
				launch(
					serviceScope(), block = StopPlaybackAction(this, null)
				)
			}
		}
	}
}
