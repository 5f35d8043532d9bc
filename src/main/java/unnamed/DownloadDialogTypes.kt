package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The pieces DownloadDialogEffect runs with: it is Compose foundation's magnifier effect (show the
// platform magnifier, redraw it on request, follow its states, dismiss it at the end).

typealias ScreenDensity = Density

typealias ScreenOffset = DpSize

/** Requests to redraw the magnifier's content. */
typealias DismissSignal = Flow<Unit>

fun ScreenDensity.toScreenOffset(size: Size): ScreenOffset = size.toDpSize()

/** A size packed as Compose's IntSize (width in the high half, height in the low), as a Size. */
fun Long.toPosition(): Size = IntSize((this shr 32).toInt(), toInt()).toSize()

/** The magnifier's style; only the default one is made. */
class AnchorView

/** Makes the platform magnifier over view. */
class Navigator {
    /**
     * zoom becomes the magnifier's initial zoom. The result is typed Any, so callers cast it to
     * AnchorPopup.
     */
    fun show(style: AnchorView, view: View, density: ScreenDensity, zoom: Float): Any =
        AnchorPopup(Magnifier.Builder(view).setInitialZoom(zoom).build())
}

/** A shown magnifier; startTime is its size, packed as Compose's IntSize. */
class AnchorPopup(private val magnifier: Magnifier) {
    /**
     * The height is masked to 32 bits so that a negative value cannot spread sign bits into the
     * width's half. This is the same layout that toPosition unpacks.
     */
    val startTime: Long
        get() = (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)

    fun update() = magnifier.update()

    fun dismiss() = magnifier.dismiss()
}

/** Redraws the magnifier's content on each request. */
class HandleUpdate(private val handle: AnchorPopup) : FlowCollector<Unit> {
    /**
     * Each Unit coming from the signal flow triggers one redraw of the shown magnifier.
     */
    override suspend fun emit(value: Unit) = handle.update()
}

/** Collects flow into collector (kind 1, the only kind made). */
class FlowStep(private val flow: DismissSignal, private val collector: FlowCollector<Unit>, private val kind: Int) {
    suspend fun run() = flow.collect(collector)
}

/** Runs a FlowStep as a launched job. */
class CollectJob(private val step: FlowStep) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = step.run()
}

fun <T> snapshotOf(block: () -> T): Flow<T> = snapshotFlow(block)

/**
 * Read in a snapshot flow: while shown (dragState), the magnifier is redrawn and a new size is
 * reported through progressState; once hidden, it is dismissed.
 */
class DragSnapshot(
    private val handle: AnchorPopup,
    private val density: ScreenDensity,
    private val offsetState: State<Dp?>,
    private val alphaState: State<Float>,
    private val scaleState: State<Float>,
    private val errorState: MutableState<Boolean>,
    private val dragState: State<Boolean>,
    private val lastTime: Ref.LongRef,
    private val progressState: State<((ScreenOffset) -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        // The state values read here decide when the snapshot flow runs this block again.
        if (dragState.value) {
            handle.update()
            val size = handle.startTime
            // The callback fires only when the size changes. lastTime keeps the last packed size
            // reported, so repeated redraws at the same size report nothing.
            if (size != lastTime.element) {
                lastTime.element = size
                progressState.value?.invoke(density.toScreenOffset(size.toPosition()))
            }
        } else {
            // While hidden, each run dismisses the magnifier and reports no size.
            handle.dismiss()
        }
    }
}
