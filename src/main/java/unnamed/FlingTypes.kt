package unnamed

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
 * Compose's ScrollingLogic as its fling (DurationSampler) sees it: the nested-scroll dispatcher in
 * sampler, and advance, the fling animation, which returns the velocity it left over.
 */
abstract class SamplingSource {
    abstract val sampler: State<FlingDispatcher>

    abstract suspend fun advance(available: Long): PackedValue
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
