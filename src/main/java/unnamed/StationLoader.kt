/*
 * Loads the station list from three tiers: StationStore's in-memory cache, a file under filesDir,
 * then each server in StationStore.SERVERS until one answers HTTP 200. Disk data under a day old
 * skips the network; fetched data is written back to disk, and stale disk data or an empty list
 * covers a failed fetch.
 */
package unnamed

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

suspend fun StationLoader(context: Context): List<*> {
    // Return cache immediately if available
    StationStore.cached?.let { if (it.isNotEmpty()) return it }

    val cacheFile = File(context.filesDir, "stations.json")

    // Read disk cache (independent of network)
    val diskStations = if (cacheFile.exists()) {
        runCatching {
            StationStore.parse(cacheFile.reader().use { it.readText() })
        }.getOrNull()
    } else null

    // 86,400,000 ms is 24 hours, so a file modified 25 hours ago counts as stale even if it
    // parses.
    val cacheFresh = cacheFile.exists() &&
        System.currentTimeMillis() - cacheFile.lastModified() < 86_400_000L

    // Disk cache is good and fresh — use it directly
    if (!diskStations.isNullOrEmpty() && cacheFresh) {
        StationStore.cached = diskStations
        return diskStations
    }

    // Disk cache stale, missing, or empty — try network
    val raw: String? = StationStore.SERVERS.firstNotNullOfOrNull { server ->
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$server/json/stations/bycountrycodeexact/RS?hidebroken=true&order=votes&reverse=true&limit=2000")
                .openConnection() as HttpURLConnection).apply {
                connectTimeout = 5_000
                readTimeout = 8_000
                setRequestProperty("User-Agent", "Radio47/1.1 (Android)")
            }
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                conn.inputStream.bufferedReader().use { it.readText() }
            } else {
                null
            }
        } catch (_: Exception) {
            // Any failure yields null, so firstNotNullOfOrNull tries the next server.
            null
        } finally {
            conn?.disconnect()
        }
    }

    val fetched = raw?.let { runCatching { StationStore.parse(it) }.getOrNull() }
    // An empty parse counts as a failed fetch, so stale disk data wins over it.
    val stations = fetched?.takeIf { it.isNotEmpty() }
        ?: diskStations
        ?: emptyList()

    // Save fresh network data to disk
    if (!fetched.isNullOrEmpty()) {
        runCatching { cacheFile.writeText(StationJsonWriter().write(fetched)) }
    }

    // An empty result is stored too, but the early return ignores an empty cache, so the next call
    // retries.
    StationStore.cached = stations
    return stations
}
