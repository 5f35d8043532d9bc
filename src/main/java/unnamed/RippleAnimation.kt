package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

internal class RippleAnimation(
    var origin: Offset?,
    val radius: Float,
    val bounded: Boolean
){
    /**
     * Null until the fade-in block runs.
     */
    var startRadius: Float? = null
    var targetRadius: Float? = null
    var targetCenter: Offset? = null
    val animatedAlpha: MutableFloatState = mutableFloatStateOf(0f)
    val animatedRadiusPercent: MutableFloatState = mutableFloatStateOf(0f)
    val animatedCenterPercent: MutableFloatState = mutableFloatStateOf(0f)
    val finishSignal = CompletableDeferred<Unit>()
    val finishedFadingIn: MutableState<Boolean> = mutableStateOf(false)
    val finishRequested: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Runs the fade-in block, marks finishedFadingIn, waits for finishSignal, then runs the fade-out
     * block.
     */
    suspend fun animate() {
        // The block only copies values and does not suspend, so finishedFadingIn follows at once.
        coroutineScope(RippleFadeInBlock(this))
        finishedFadingIn.value = true
        // Suspends until finishSignal is completed elsewhere; it is one-shot, so later calls pass
        // straight through.
        this.finishSignal.await()
        coroutineScope(RippleFadeOutBlock(this))
    }
}
