package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * A fling Velocity boxed in its packed form (x in the high 32 bits, y in the low, as Compose packs it);
 * minus is Velocity's minus on two packed values.
 */
class BoxedVelocity(val raw: Long) {
    val velocity: Velocity
        get() = Velocity(Float.fromBits((raw ushr 32).toInt()), Float.fromBits(raw.toInt()))

    companion object {
        fun of(velocity: Velocity) = BoxedVelocity(pack(velocity.x, velocity.y))

        // Both values are unpacked, subtracted component by component and packed again. For
        // example, (3, 4) minus (1, 1) gives (2, 3).
        fun minus(a: Long, b: Long): Long = of(BoxedVelocity(a).velocity - BoxedVelocity(b).velocity).raw

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/**
 * Compose's ScrollingLogic as its fling (performNestedFling, doFlingAnimationBlock) and its scroll
 * step (ComposeCallbackLambda kind 5) see it: the nested-scroll dispatcher; doFlingAnimation, which
 * returns the velocity it left over; reversed (reverseDirection), the axis, the fling behaviour and
 * performScroll.
 */
abstract class ScrollingLogic(@JvmField val reversed: Boolean) {
    abstract val nestedScrollDispatcher: State<FlingDispatcher>

    abstract suspend fun doFlingAnimation(available: Long): BoxedVelocity

    abstract val axis: Orientation

    abstract val flingHandler: FlingHandler

    /**
     * The same flip is applied before and after a fling, so the handler sees one direction and the
     * result comes back in the caller's sign.
     */
    fun reverseIfNeeded(value: Float): Float = if (reversed) -value else value

    /** performScroll: a packed Offset delta scrolled in scope with nested scroll (source); returns what was consumed. */
    abstract fun performScroll(scope: DeltaScope, delta: Long, source: Int): Long
}

/**
 * A NestedScrollDispatcher as a fling asks it: what the parents take of the velocity before the
 * fling (dispatchPreFling) and after it (dispatchPostFling, from what the fling consumed and what it left).
 */
class FlingDispatcher(private val dispatcher: NestedScrollDispatcher) {
    suspend fun dispatchPreFling(available: Long): BoxedVelocity =
        BoxedVelocity.of(dispatcher.dispatchPreFling(BoxedVelocity(available).velocity))

    suspend fun dispatchPostFling(consumed: Long, available: Long): BoxedVelocity =
        BoxedVelocity.of(dispatcher.dispatchPostFling(BoxedVelocity(consumed).velocity, BoxedVelocity(available).velocity))
}
