package unnamed

import kotlinx.coroutines.withContext

suspend fun scrollAnimationJob(scope: ScrollReceiver, owner: ScrollLogic, target: VelocityHolder, initialValue: Long) {
    val flingMutatePriority = ScrollDelegate(owner, 5, scope)
    val mutateWorker = FlingScope(owner, flingMutatePriority)
    val flingDecay = owner.flingHandler
    val lastScroll = target.value
    // Takes only the component along the scroll axis and applies the owner's reversal before
    // flinging.
    val delta = owner.reverseIfNeeded(
        if (owner.axis == ScrollAxis.Horizontal) PackedVelocity.x(initialValue) else PackedVelocity.y(initialValue)
    )
    val finalValue = withContext(flingDecay.motionContext) {
        flingDecay.fling(mutateWorker, delta)
    }
    // Reversed again so the stored value uses the same sign convention as the input.
    val remainingScroll = owner.reverseIfNeeded(finalValue)
    target.value = if (owner.axis == ScrollAxis.Horizontal) {
        // Keeps the previous value and replaces only the axis component; the cross-axis part
        // becomes 0.
        PackedVelocity.copy(lastScroll, remainingScroll, 0.0f, 2)
    } else {
        PackedVelocity.copy(lastScroll, 0.0f, remainingScroll, 1)
    }
}
