package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The play statistics ("play_stats": station id to {c: plays, l: last played ms}) and the song
 * history ("song_history": [{t: title, s: station, ts: ms}], newest first).
 */
object SrbRadioHelpers {
    /** Held around each load, change and save of play_stats or song_history. */
    @JvmField
    val playStatsLock = Any()

    /**
     * Missing or unparsable JSON gives an empty object instead of an exception.
     */
    @JvmStatic
    fun loadPlayStatsJson(context: Context): JSONObject =
        runCatching { JSONObject(AppSupport.prefs(context).getString("play_stats", "{}") ?: "{}") }
            .getOrElse { JSONObject() }

    /** Puts a title heard on a station at the head of the history, unless it is already there. */
    @JvmStatic
    fun addSongHistory(context: Context, title: String, station: String) {
        synchronized(playStatsLock) {
            val prefs = AppSupport.prefs(context)
            val old = runCatching { JSONArray(prefs.getString("song_history", "[]")) }.getOrElse { JSONArray() }
            val head = old.optJSONObject(0)
            // A repeat of the newest entry (same title, same station) is not stored a second time.
            if (head != null && head.optString("t") == title && head.optString("s") == station) return
            val history = JSONArray().put(JSONObject().put("t", title).put("s", station).put("ts", System.currentTimeMillis()))
            // At most 99 older entries are kept, so the history never holds more than 100.
            for (i in 0 until minOf(old.length(), 99)) history.put(old.get(i))
            prefs.edit().putString("song_history", history.toString()).apply()
        }
    }
}

data class SongHistoryEntry(val timestamp: Long, val title: String, val station: String)

/** Turns one play_stats entry into the caller's value. */
fun interface JsonEntryMapper {
    fun apply(entry: JSONObject): Any?
}
