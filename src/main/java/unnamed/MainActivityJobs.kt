package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rs.radio.auto.MainActivity
import kotlin.coroutines.Continuation

/**
 * Runs once the controller future completes: the controller becomes the activity's player and a
 * station tapped while it was connecting plays now. On a fresh start (no saved state) with nothing
 * pending, the last played station is restored when "Nastavi poslednju stanicu" is on; with
 * "Automatsko pokretanje" on, playback starts too (the last station, else the first favourite, else
 * the first station).
 */
class ActionRunnable(
    val future: ListenableFuture<*>,
    val activity: MainActivity,
    val savedState: Bundle?,
    val kind: Int
) : Runnable {
    override fun run() {
        // A failed or cancelled connection is only logged. The player stays unset and any pending
        // station stays pending.
        val controller = try {
            future.get() as PlayerController
        } catch (e: Exception) {
            AppLog.warn("MainActivity", "Controller connection failed: ${e.message}")
            return
        }
        // The player is set before either play path below runs.
        activity.player = controller
        val pending = activity.pendingStation
        if (pending != null) {
            // Cleared before playing, so a later run of this callback does not play the same
            // station again.
            activity.pendingStation = null
            activity.playStation(pending)
        } else if (savedState == null && (AppSupport.prefs(activity).getBoolean("resume_last_station", false) || AppSupport.prefs(activity).getBoolean("auto_start", false))) {
            // The restore runs on its own IO scope, outside the activity's lifecycle. It is
            // reached only on a fresh start with nothing pending and at least one of the two prefs
            // on.
            CoroutineScope(Dispatchers.IO).launch { LastStationRestorer(activity, activity).restore() }
        }
    }
}

/** Loads the station catalogue into the screen's list, ends the loading state, then prefetches the logos. */
class CreateJob(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The catalogue is loaded once, and the same list feeds both the screen and the logo
        // prefetch.
        val stations = StationRepository.loadStations(activity)
        (activity.stations as MutableState<Any?>).value = stations
        (MainActivity.getLoadingState(activity) as MutableState<Any?>).value = false
        // The update check runs only after the list is shown and loading has ended. The prefetch
        // waits until this call returns.
        checkForUpdate(activity)
        faviconPrefetchJob(activity, stations)
    }
}

/** After onStop has published the shortcuts, the home-screen widgets are redrawn with the favourites. */
class StopJob(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RadioWidgetUpdater.refreshWidgets(activity)
    }
}

/**
 * Follows the prefs the service and the settings write: the now-playing line (current_track),
 * whether the player is playing (widget_playing), the accent colour (accent_color) and "stop after
 * this song" (sleep_song, cleared by the service at the song change).
 */
class PrefsListener(
    private val activity: MainActivity,
    private val kind: Int
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Keys other than these four are ignored, and so is a null key, which matches no branch.
        when (key) {
            "current_track" -> (MainActivity.getNowPlayingState(activity) as MutableState<Any?>).value = prefs.getString(key, null)
            "widget_playing" -> (MainActivity.getPlayingState(activity) as MutableState<Any?>).value = prefs.getBoolean(key, false)
            "accent_color" -> ThemeState.accentColor.value = ColorValue(Color(prefs.getInt(key, -14043402)).value.toLong())
            "sleep_song" -> (activity.stopAfterSong as MutableState<Any?>).value = prefs.getBoolean(key, false)
        }
    }
}
