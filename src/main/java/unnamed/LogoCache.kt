package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LogoCache
{
    @Volatile
    var loaded = false

    // A snapshot map, so that the logos on screen follow the prefetch.
    val logoCache = mutableStateMapOf<String, String>()

    val loading = AtomicBoolean(false)

    @JvmStatic
    fun isValidImageUrl(url: String): Boolean {
        return runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Each timeout is 2500 ms, so a dead host costs about 5 seconds at most.
                connection.connectTimeout = 2500
                connection.readTimeout = 2500
                connection.instanceFollowRedirects = true
                connection.setRequestProperty("User-Agent", "Radio47/1.0 (Android)")
                val contentType = connection.contentType.orEmpty()
                // Only a 200 with an image or octet-stream content type counts; any exception,
                // timeout or other status gives false.
                connection.responseCode == HttpURLConnection.HTTP_OK && (contentType.startsWith("image") || contentType.contains("octet"))
            } finally {
                connection.disconnect()
            }
        }.getOrDefault(false)
    }

    fun getCachedLogo(context: Context, station: Station): String? {
        loadPersistedLogos(context)
        // An empty cached string is treated the same as no entry.
        return logoCache[station.id].takeIf { !it.isNullOrEmpty() }
    }

    fun loadPersistedLogos(context: Context) {
        if (loaded) return
        // Double-checked load: the volatile flag skips the lock after the first load, and the
        // second check stops two threads reading prefs twice.
        synchronized(this) {
            if (loaded) return
            val prefs = context.getSharedPreferences("logo_cache", Context.MODE_PRIVATE)
            // Only String values are copied; other preference types are ignored.
            prefs.all.forEach { (key, value) ->
                if (value is String) {
                    logoCache[key] = value
                }
            }
            loaded = true
        }
    }

    /** The favicon service; -Drs.radio.auto.favicons points it elsewhere. */
    val faviconService: String
        get() = System.getProperty("rs.radio.auto.favicons", "https://t1.gstatic.com")

    /** The station's cached logo as artwork, or null when there is none (yet). */
    fun localUri(context: Context, station: Station): Uri? = getCachedLogo(context, station)?.let { Uri.parse(it) }

    /** Keeps the first candidate that answers as an image, or "" when none does, here and in prefs. */
    suspend fun prefetch(context: Context, station: Station) = withContext(Dispatchers.IO) {
        val url = logoUrls(station).firstOrNull { isValidImageUrl(it) } ?: ""
        logoCache[station.id] = url
        context.getSharedPreferences("logo_cache", Context.MODE_PRIVATE).edit().putString(station.id, url).apply()
    }
}

/** Logo candidates of a station: its own favicon, then the favicon service's icon for its homepage. */
fun logoUrls(station: Station): List<String> {
    val urls = ArrayList<String>()
    station.favicon?.trim()?.takeIf { it.startsWith("http") }?.let { urls.add(it) }
    station.homepage?.trim()?.takeIf { it.startsWith("http") }?.let {
        urls.add("${LogoCache.faviconService}/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${URLEncoder.encode(it, "UTF-8")}&size=64")
    }
    return urls
}
