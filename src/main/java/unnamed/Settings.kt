package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The service's view of "srbradio_prefs": the sleep timer and "stop after this song". */
object Settings {
    fun prefs(context: Context): SharedPreferences = AppSupport.prefs(context)

    /** Epoch ms when playback stops; 0 turns the timer off. */
    fun setSleepEnd(context: Context, endMs: Long) {
        prefs(context).edit().putLong("sleep_end", endMs).apply()
    }

    fun clearSleepSong(context: Context) {
        // One edit clears the flag and removes the saved title, so neither is left behind without
        // the other.
        prefs(context).edit().putBoolean("sleep_song", false).remove("sleep_song_title").apply()
    }
}
