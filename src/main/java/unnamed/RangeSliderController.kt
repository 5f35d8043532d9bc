package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

internal class RangeSliderController(
    var valueRange: Offset?,
    val steps: Float,
    val enabled: Boolean
){
    var startValue: Float? = null
    var endValue: Float? = null
    var pendingRange: Offset? = null
    val startFraction: MutableFloatState = mutableFloatStateOf(0f)
    val endFraction: MutableFloatState = mutableFloatStateOf(0f)
    val thumbScale: MutableFloatState = mutableFloatStateOf(0f)
    val finishSignal = CompletableDeferred<Unit>()
    val isDragging: MutableState<Boolean> = mutableStateOf(false)
    val isPressed: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Runs the prepare block, marks dragging, waits for finishSignal, then settles.
     */
    suspend fun settleAfterDrag() {
        coroutineScope(SliderPrepareBlock(this))
        isDragging.value = true
        // Suspends until finishSignal is completed elsewhere; it is one-shot, so later calls pass
        // straight through.
        this.finishSignal.await()
        coroutineScope(SliderSettleBlock(this))
    }
}
