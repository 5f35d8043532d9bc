package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * A fling Velocity in its packed form (x in the high 32 bits, y in the low, as Compose packs it);
 * combine is Velocity's minus on two packed values.
 */
class PackedValue(val raw: Long) {
    val velocity: Velocity
        get() = Velocity(Float.fromBits((raw ushr 32).toInt()), Float.fromBits(raw.toInt()))

    companion object {
        fun of(velocity: Velocity) = PackedValue(pack(velocity.x, velocity.y))

        fun combine(a: Long, b: Long): Long = of(PackedValue(a).velocity - PackedValue(b).velocity).raw

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/**
 * Compose's ScrollingLogic as its fling (DurationSampler, scrollAnimationJob) and its scroll step
 * (ComposeCallbackLambda kind 5) see it: the nested-scroll dispatcher in sampler; advance, the fling
 * animation, which returns the velocity it left over; reversed (reverseDirection), the axis, the
 * fling behaviour and apply (performScroll).
 */
abstract class SamplingSource(@JvmField val reversed: Boolean) {
    abstract val sampler: State<FlingDispatcher>

    abstract suspend fun advance(available: Long): PackedValue

    abstract val axis: Orientation

    abstract val flingHandler: FlingHandler

    fun reverseIfNeeded(value: Float): Float = if (reversed) -value else value

    /** performScroll: a packed Offset delta scrolled in scope with nested scroll (source); returns what was consumed. */
    abstract fun apply(scope: DeltaScope, delta: Long, source: Int): Long
}

/**
 * A NestedScrollDispatcher as a fling asks it: what the parents take of the velocity before the
 * fling (sampleStart) and after it (sampleEnd, from what the fling consumed and what it left).
 */
class FlingDispatcher(private val dispatcher: NestedScrollDispatcher) {
    suspend fun sampleStart(available: Long): PackedValue =
        PackedValue.of(dispatcher.dispatchPreFling(PackedValue(available).velocity))

    suspend fun sampleEnd(consumed: Long, available: Long): PackedValue =
        PackedValue.of(dispatcher.dispatchPostFling(PackedValue(consumed).velocity, PackedValue(available).velocity))
}
