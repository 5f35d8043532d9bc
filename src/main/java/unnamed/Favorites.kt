package unnamed

import android.content.Context
import org.json.JSONArray

/** Favourite station ids in the order the user keeps them, as a JSON array under "favorite_ids". */
object Favorites {
    private const val KEY = "favorite_ids"

    @JvmStatic
    fun getFavorites(context: Context): ArrayList<String> {
        // A missing entry and unreadable JSON both give an empty list.
        val json = AppSupport.prefs(context).getString(KEY, null) ?: return ArrayList()
        return runCatching {
            val array = JSONArray(json)
            (0 until array.length()).mapTo(ArrayList()) { array.getString(it) }
        }.getOrDefault(ArrayList())
    }

    /** Saves the ids in the given order (the reorder list writes it back). */
    @JvmStatic
    fun setFavorites(context: Context, ids: List<String>) {
        // distinct keeps each id where it first appears, so duplicates drop out and the order
        // stays the same.
        AppSupport.prefs(context).edit().putString(KEY, JSONArray(ids.distinct()).toString()).apply()
    }

    /** Adds the id at the end or removes it; true when it is now a favourite. */
    @JvmStatic
    fun toggle(context: Context, id: String): Boolean {
        val ids = getFavorites(context)
        // remove returns true when the id was present, so each call either removes the id or
        // appends it, never both.
        val added = !ids.remove(id)
        if (added) ids.add(id)
        setFavorites(context, ids)
        return added
    }
}

/** Last-played times, read from the "l" of each station's play_stats entry. */
object RecentlyPlayed {
    fun getRecent(context: Context): Map<String, Long> {
        // The read happens under playStatsLock, so it never overlaps with other code holding that
        // lock.
        val stats = synchronized(SrbRadioHelpers.playStatsLock) { SrbRadioHelpers.loadPlayStatsJson(context) }
        val recent = HashMap<String, Long>()
        for (id in stats.keys()) {
            val last = stats.optJSONObject(id)?.optLong("l") ?: 0L
            // Entries with no "l", or with a time of zero or less, are left out.
            if (last > 0L) recent[id] = last
        }
        return recent
    }
}
