package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rs.radio.auto.MainActivity

/** Reads the now-playing line the service saved (current_track) into state; run off the main thread. */
class ActivityStateLoader(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ActivityStateLoader {
    var state: String? = null

    override suspend fun invoke(scope: CoroutineScope): ActivityStateLoader {
        // Mode 0 is MODE_PRIVATE. state stays null when the service has saved no track yet.
        state = activity.getSharedPreferences("srbradio_prefs", 0).getString("current_track", null)
        // Returns itself so the caller reads state from the same object.
        return this
    }
}
