/*
 * Checks failed update installs against the local server. After the test fetches the offered
 * update, an altered SHA-256 must show the failure text and leave no APK file. A download that
 * gets 404 must show the same text, clear the downloading flag, leave the dialog open and start no
 * activity.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    // The dialog's states: progress, downloading flag, failure text, "Odustani" request, and whether it closed.
    private val progress = mutableStateOf(0f)
    private val downloading = mutableStateOf(true)
    private val error = mutableStateOf<Any?>(null)
    private val cancel = mutableStateOf(false)
    private var closed = false

    @Before
    fun startServer() {
        // LocalServer.start points the rs.radio.auto.* host properties at the server before any
        // test code runs.
        server = LocalServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * runBlocking waits for run() to finish before the asserts.
     */
    private fun install(info: UpdateInfo) = runBlocking {
        ApkInstallLauncher(context, info, { closed = true }, progress, cancel, downloading, error).run()
    }

    @Test
    fun wrongHashOrBrokenDownloadShowsTheFailureAndStartsNothing() {
        runBlocking { checkForUpdate(context) }
        val info = offeredUpdate.value!!
        // Keeps the version and URL, but the hash's first two hex digits become 00.
        install(UpdateInfo(info.versionName, info.versionCode, info.apkUrl, "00" + info.sha256.substring(2)))
        assertEquals("Preuzimanje nije uspelo. Pokušaj ponovo.", error.value)
        assertFalse(File(context.filesDir, "updates/Radio47-1.1.apk").exists())

        error.value = null
        // LocalServer serves no /missing/ path, so the APK request gets 404.
        install(UpdateInfo(info.versionName, info.versionCode, info.apkUrl.replace("/update/", "/missing/"), info.sha256))
        assertEquals("Preuzimanje nije uspelo. Pokušaj ponovo.", error.value)
        assertFalse(downloading.value)
        assertFalse(closed)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
