/*
 * Runs a fling along the scroll axis and writes the velocity it leaves over back into result. When
 * the logic is reversed, the sign is flipped going into the handler and flipped back coming out.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun doFlingAnimationBlock(scope: ScrollReceiver, owner: ScrollLogic, result: VelocityHolder, available: Long) {
    val outerScopeScroll = ScrollDelegate(owner, 5, scope)
    val flingScope = FlingScope(owner, outerScopeScroll)
    val flingHandler = owner.flingHandler
    val lastResult = result.value
    // This takes the axis component of the packed velocity. With reversed logic, an x of 300
    // reaches the handler as -300.
    val velocity = owner.reverseIfNeeded(
        if (owner.axis == ScrollAxis.Horizontal) PackedVelocity.x(available) else PackedVelocity.y(available)
    )
    // The fling runs in the handler's motion context and suspends until the fling finishes.
    val velocityLeft = withContext(flingHandler.motionContext) {
        flingHandler.fling(flingScope, velocity)
    }
    // This undoes the reversal, so the leftover is again in the caller's direction.
    val remainingVelocity = owner.reverseIfNeeded(velocityLeft)
    result.value = if (owner.axis == ScrollAxis.Horizontal) {
        // Replaces only the axis component of the previous value; the cross-axis component is
        // kept.
        PackedVelocity.copy(lastResult, remainingVelocity, 0.0f, 2)
    } else {
        PackedVelocity.copy(lastResult, 0.0f, remainingVelocity, 1)
    }
}
