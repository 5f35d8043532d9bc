package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.CoroutineContext

// The pieces of Compose foundation's ScrollingLogic fling that doFlingAnimationBlock runs; the logic
// itself is ScrollingLogic (FlingTypes.kt), its scroll step ComposeCallbackLambda kind 5.
typealias ScrollReceiver = DeltaScope
typealias ScrollLogic = ScrollingLogic
typealias ScrollAxis = Orientation
typealias ScrollDelegate = ComposeCallbackLambda

/** The scroll block's receiver (ScrollScope) as the scroll step takes it. */
interface DeltaScope : ScrollScope

/** The fling behaviour and the context (motion duration scale) its animation runs in. */
class FlingHandler(private val behavior: FlingBehavior, val motionContext: CoroutineContext) {
    suspend fun fling(scope: ScrollScope, velocity: Float): Float = with(behavior) { scope.performFling(velocity) }
}

/** The ScrollScope the fling behaviour scrolls through: pixels on the axis go through the scroll step. */
class FlingScope(private val owner: ScrollLogic, private val step: ScrollDelegate) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val horizontal = owner.axis == Orientation.Horizontal
        val delta = PackedVelocity.copy(0L, if (horizontal) pixels else 0f, if (horizontal) 0f else pixels, 0)
        val consumed = (step.invoke(PointOffset(delta)) as PointOffset).packedValue
        return if (horizontal) PackedVelocity.x(consumed) else PackedVelocity.y(consumed)
    }
}

/** The velocity left when the fling ends, packed. */
class VelocityHolder(var value: Long)

/** Velocity (and Offset) in its packed form (x high, y low): the components and copy with a defaults mask. */
object PackedVelocity {
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    fun copy(packed: Long, x: Float, y: Float, defaults: Int): Long {
        val newX = if (defaults and 1 != 0) x(packed) else x
        val newY = if (defaults and 2 != 0) y(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** A boxed Offset in its packed form; times scales both components. */
class PointOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun times(factor: Float, packed: Long): Long =
            PackedVelocity.copy(0L, PackedVelocity.x(packed) * factor, PackedVelocity.y(packed) * factor, 0)
    }
}
