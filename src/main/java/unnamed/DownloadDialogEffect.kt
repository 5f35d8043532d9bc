/*
 * Shows an anchored popup and passes its start into the optional progress callback. It then keeps
 * the popup in step with the screen's offset, alpha, scale, error and drag states until the
 * snapshot flow ends or the coroutine is cancelled, and at that point the popup is dismissed.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DownloadDialogEffect(
    private val navigator: Navigator,
    private val anchorView: AnchorView,
    private val view: View,
    private val density: ScreenDensity,
    private val cornerRadius: Float,
    private val onDismiss: DismissSignal,
    private val progressState: State<((ScreenOffset) -> Unit)?>,
    private val offsetState: State<Dp?>,
    private val alphaState: State<Float>,
    private val scaleState: State<Float>,
    private val errorState: MutableState<Boolean>,
    private val dragState: State<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        val handle = navigator.show(anchorView, view, density, cornerRadius) as AnchorPopup
        // Shared with DragSnapshot and seeded with the popup's start time, so the snapshot flow
        // starts from it.
        val lastTime = Ref.LongRef()
        val startTime = handle.startTime
        progressState.value?.invoke(density.toScreenOffset(startTime.toPosition()))
        lastTime.element = startTime
        // Runs beside the snapshot collection in the caller's scope, collecting the dismiss signal
        // with an update step bound to this popup handle.
        scope.launch(block = CollectJob(FlowStep(onDismiss, HandleUpdate(handle), 1)))
        try {
            snapshotOf(
                DragSnapshot(
                    handle,
                    density,
                    offsetState,
                    alphaState,
                    scaleState,
                    errorState,
                    dragState,
                    lastTime,
                    progressState
                )
            ).collect(IgnoringCollector)
        } finally {
            // Runs on normal completion and on cancellation alike.
            handle.dismiss()
        }
    }
}
