/*
 * Downloads an update APK on the IO dispatcher and opens it in the system package installer
 * through a content URI. Progress, the cancel request, the downloading flag and the error message
 * travel through Compose states shared with the caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApkInstallLauncher(
    private val context: Context,
    private val updateInfo: UpdateInfo,
    private val onInstallerStarted: () -> Unit,
    private val progress: MutableState<Float>,
    private val cancelRequest: MutableState<Boolean>,
    private val isDownloadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<Any?>,

    ) {
    suspend fun run() {
        // The fetch runs on the IO dispatcher; its progress goes to the progress state, and it
        // stops once a cancel is requested.
        val result = withContext(
            Dispatchers.IO,
            FetchApk(context, updateInfo, StateUpdate(progress, 3), CallbackStep(8, cancelRequest))
        )
        // Cleared before the result is examined, so a cancelled or failed fetch also ends the
        // downloading state.
        isDownloadingState.value = false
        when (result) {
            is DownloadedApk -> {
                // Any exception from URI creation or startActivity turns into false and shows the
                // same failure message as a failed download.
                val launched = kotlin.runCatching {
                    val uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        result.file
                    )
                    // NEW_TASK is required to start an activity from a context that may not be an
                    // activity, and the read grant lets the installer open the content URI.
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    context.startActivity(intent)
                    true
                }.getOrDefault(false)
                if (launched) {
                    onInstallerStarted()
                } else {
                    errorMessageState.value = messageOf("Preuzimanje nije uspelo. Pokušaj ponovo.")
                }
            }
            DownloadStatus.FAILED -> errorMessageState.value = messageOf("Preuzimanje nije uspelo. Pokušaj ponovo.")
            // A cancel leaves the error state untouched.
            DownloadStatus.CANCELLED -> Unit
        }
    }
}
