package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A newer version the update feed offers: its name and code, where its APK is and the APK's SHA-256 (blank: none). */
class UpdateInfo(
    val versionName: String,
    val versionCode: Long,
    val apkUrl: String,
    val sha256: String,
)

/** The update the dialog offers; the dialog shows while it is set, and "Kasnije" sets it back to null. */
val offeredUpdate: MutableState<UpdateInfo?> = mutableStateOf(null)

/**
 * Reads the update feed (-Drs.radio.auto.update, the feed's URL; without it there is no check) and
 * offers its version (opens the update dialog) when the versionCode is above the installed one.
 */
suspend fun checkForUpdate(context: Context): Unit = withContext(Dispatchers.IO) {
    /**
     * Without the property, the check makes no network call at all.
     */
    val feed = System.getProperty("rs.radio.auto.update") ?: return@withContext
    val info = try {
        val conn = (URL(feed).openConnection() as HttpURLConnection).apply {
            connectTimeout = 10000
            readTimeout = 15000
        }
        try {
            // Any status other than 200 ends the check quietly. The finally block still
            // disconnects.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) return@withContext
            val json = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            // A missing sha256 becomes blank. A missing versionName, versionCode or apkUrl throws,
            // and that ends the check.
            UpdateInfo(json.getString("versionName"), json.getLong("versionCode"), json.getString("apkUrl"), json.optString("sha256"))
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        // Network, parse and missing-field errors all end the check without offering an update.
        return@withContext
    }
    val current = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    /**
     * An equal versionCode is not offered. Only a strictly higher one opens the dialog.
     */
    if (info.versionCode <= current) return@withContext
    offeredUpdate.value = info
}
