/*
 * Downloads an update APK over HTTP into an emptied updates folder under filesDir, writing each
 * chunk to disk while feeding it to a SHA-256 digest and reporting percent progress. Once the
 * stream ends, it checks the byte count against Content-Length, the digest against the expected
 * hash when one is given, and the archive's package name and version code against the installed
 * app. A non-200 response, a failed check or an exception yields FAILED, and a cancellation seen
 * between reads yields CANCELLED. Only a file that passes every applicable check is returned,
 * wrapped in DownloadedApk.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Преземање APK-а и верификација integriteta (дужина + SHA-256, opciono)
 * уз проверу да package име кандидата одговара апликацији и да му је verzioncode већи.
 */
class ApkUpdateDownloader(
    private val context: Context,
    private val updateInfo: UpdateInfo,
    private val isCancelled: () -> Boolean,
    private val onProgress: (Int) -> Unit,
) {
    /**
     * Vraća [DownloadedApk] са преземеним и верификованим фајлом, [DownloadStatus.CANCELLED]
     * при раскиду или [DownloadStatus.FAILED] при грешци.
     * Фајл се смешта у updates/ поддиректоријум filesDir-а.
     */
    suspend fun download(): DownloadResult = withContext(Dispatchers.IO) {
        // A failed mkdirs is not reported here; opening the output file then throws, which the
        // catch below turns into FAILED.
        val dir = File(context.filesDir, "updates").also { it.mkdirs() }
        // Brisanje претходних фајлова из директоријума.
        dir.listFiles()?.forEach { it.delete() }
        val target = File(dir, "Radio47-${updateInfo.versionName}.apk")
        try {
            val conn = (URL(updateInfo.apkUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = CONNECT_TIMEOUT_MS
                readTimeout = READ_TIMEOUT_MS
                instanceFollowRedirects = true
            }
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return@withContext DownloadStatus.FAILED
                val totalBytes = conn.contentLengthLong // -1 ако нема Content-Length
                val digest = MessageDigest.getInstance("SHA-256")
                var downloaded = 0L
                // -2 is never a computed value, so the first chunk is always reported: with an
                // unknown length, -1 is sent once and never again.
                var reportedPercent = -2
                conn.inputStream.use { input ->
                    FileOutputStream(target).use { output ->
                        val buffer = ByteArray(32 * 1024)
                        while (true) {
                            // Checked before every read, so cancellation takes effect within one
                            // 32 KiB chunk.
                            if (isCancelled()) {
                                target.delete()
                                return@withContext DownloadStatus.CANCELLED
                            }
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            digest.update(buffer, 0, n)
                            downloaded += n
                            // Multiplying first, in Long, keeps the precision: 1,000,000 of
                            // 4,000,000 bytes gives 25.
                            val percent = if (totalBytes > 0) {
                                (downloaded * 100 / totalBytes).toInt()
                            } else {
                                -1
                            }
                            if (percent != reportedPercent) {
                                reportedPercent = percent
                                onProgress(percent)
                            }
                        }
                    }
                }
                // Верификација дужине, ако је сервер то рекао.
                if (totalBytes > 0 && downloaded != totalBytes) {
                    // Reached only when the server declared a length; with -1, the received count
                    // is never checked.
                    target.delete()
                    return@withContext DownloadStatus.FAILED
                }
                // Верификација SHA-256, уколико је хеш задат.
                if (updateInfo.sha256.isNotBlank()) {
                    // Two lowercase hex digits per byte, giving 64 characters.
                    val actualHex = digest.digest().joinToString(separator = "") {
                        "%02x".format(it)
                    }
                    // Colons are stripped and case is ignored, so "AB:CD…" matches "abcd…".
                    val expectedHex = updateInfo.sha256.replace(":", "").trim()
                    if (!actualHex.equals(expectedHex, ignoreCase = true)) {
                        target.delete()
                        return@withContext DownloadStatus.FAILED
                    }
                }
                // Провери да APK-ин пакет одговара нашем и да је нови од нашег.
                if (!isNewerPackageMatching(target)) {
                    target.delete()
                    return@withContext DownloadStatus.FAILED
                }
                return@withContext DownloadedApk(target)
            } finally {
                // Runs on every return inside, including CANCELLED and the failed checks.
                conn.disconnect()
            }
        } catch (e: Exception) {
            target.delete()
            return@withContext DownloadStatus.FAILED
        }
    }

    /**
     * Rejects archives that cannot be parsed, that have another package name, or that have an
     * equal or lower longVersionCode. Any exception counts as a mismatch.
     */
    private fun isNewerPackageMatching(apk: File): Boolean {
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageArchiveInfo(
                apk.absolutePath,
                0,
            ) ?: return false
            if (info.packageName != context.packageName) return false
            val current = context.packageManager.getPackageInfo(context.packageName, 0)
            info.longVersionCode > current.longVersionCode
        } catch (_: Exception) {
            false
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 10000
        const val READ_TIMEOUT_MS = 15000
    }
}
