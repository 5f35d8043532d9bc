package unnamed

/**
 * Returns the velocity consumed overall: the input minus what is left after pre-fling, the fling
 * and post-fling. E.g. 100 in, parents take 20 (80 left), fling leaves 30, post-fling takes 10: 20
 * left, 80 returned.
 */
suspend fun performNestedFling(
    logic: ScrollingLogic,
    velocity: BoxedVelocity
): BoxedVelocity {
    val preFlingDispatcher = logic.nestedScrollDispatcher.value
    val available = BoxedVelocity.minus(
        velocity.raw,
        preFlingDispatcher.dispatchPreFling(velocity.raw).raw,
    )
    // The fling animation runs on what the parents left (available); the velocity it leaves feeds
    // both dispatchPostFling and the total left.
    val velocityLeft = logic.doFlingAnimation(available).raw
    // Read again after the suspending fling, so a dispatcher set meanwhile gets the post-fling.
    val postFlingDispatcher = logic.nestedScrollDispatcher.value
    val totalLeft = BoxedVelocity.minus(
        velocityLeft,
        postFlingDispatcher.dispatchPostFling(
            BoxedVelocity.minus(available, velocityLeft),
            velocityLeft,
        ).raw,
    )
    return BoxedVelocity(BoxedVelocity.minus(velocity.raw, totalLeft))
}
