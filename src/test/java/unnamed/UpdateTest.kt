package unnamed

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
        server = LocalServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun install(info: UpdateInfo) = runBlocking {
        ApkInstallLauncher(context, info, { closed = true }, progress, cancel, downloading, error).run()
    }

    @Test
    fun newerVersionIsOfferedDownloadedCheckedAndHandedToTheInstaller() {
        runBlocking { checkForUpdate(context) }
        val info = offeredUpdate.value!!
        assertEquals("1.1", info.versionName)

        install(info)
        assertEquals(1f, progress.value)
        assertFalse(downloading.value)
        assertNull(error.value)
        assertEquals(true, closed)
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://rs.radio.auto.fileprovider/updates/Radio47-1.1.apk", intent.data.toString())
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The installer reads the APK through the file provider.
        val apk = context.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() }
        val hex = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        assertEquals(info.sha256, hex)
    }

    @Test
    fun wrongHashOrBrokenDownloadShowsTheFailureAndStartsNothing() {
        runBlocking { checkForUpdate(context) }
        val info = offeredUpdate.value!!
        install(UpdateInfo(info.versionName, info.versionCode, info.apkUrl, "00" + info.sha256.substring(2)))
        assertEquals("Preuzimanje nije uspelo. Pokušaj ponovo.", error.value)
        assertFalse(File(context.filesDir, "updates/Radio47-1.1.apk").exists())

        error.value = null
        install(UpdateInfo(info.versionName, info.versionCode, info.apkUrl.replace("/update/", "/missing/"), info.sha256))
        assertEquals("Preuzimanje nije uspelo. Pokušaj ponovo.", error.value)
        assertFalse(downloading.value)
        assertFalse(closed)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
