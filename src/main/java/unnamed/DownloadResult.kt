package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** What an update download ends with: the checked APK, or a failed or cancelled download. */
sealed interface DownloadResult

data class DownloadedApk(val file: File) : DownloadResult

enum class DownloadStatus : DownloadResult { FAILED, CANCELLED }

/** The update download, run on the IO dispatcher, with the dialog's cancel request and progress. */
internal class FetchApk(
    private val context: Context,
    private val updateInfo: UpdateInfo,
    private val onProgress: StateUpdate,
    private val isCancelled: CallbackStep,
) : suspend (CoroutineScope) -> DownloadResult {
    /**
     * Each call builds a new downloader. The outcome is either a DownloadedApk or a
     * DownloadStatus.
     */
    override suspend fun invoke(scope: CoroutineScope): DownloadResult =
        ApkUpdateDownloader(context, updateInfo, isCancelled, onProgress).download()
}

/** Kind 3: the download's percent into the dialog's progress as a fraction; negative while the length is unknown. */
internal class StateUpdate(private val progress: MutableState<Float>, kind: Int) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        // For example, 45 gives 0.45f. A negative percent stays negative after the division.
        progress.value = percent / 100f
    }
}

/** Kind 8: whether "Odustani" asked the download to stop. */
internal class CallbackStep(kind: Int, private val cancelRequest: MutableState<Boolean>) : () -> Boolean {
    /**
     * The state is read on every call, so a cancel request is seen at the downloader's next check.
     */
    override fun invoke(): Boolean = cancelRequest.value
}
