package unnamed

import kotlinx.coroutines.CoroutineScope

/** In fadeIn's place: start and target radius from two animated values, target center from origin. */
internal class RippleFadeInBlock(private val animation: RippleAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // startRadius takes the alpha value and targetRadius the radius percent; both are 0 until
        // set.
        animation.startRadius = animation.animatedAlpha.floatValue
        animation.targetRadius = animation.animatedRadiusPercent.floatValue
        animation.targetCenter = animation.origin
    }
}

/** In fadeOut's place: the target center becomes the origin and finishedFadingIn is cleared. */
internal class RippleFadeOutBlock(private val animation: RippleAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // targetCenter came from origin in fade-in, so origin changes only if it was reassigned in
        // between.
        animation.origin = animation.targetCenter
        animation.finishedFadingIn.value = false
    }
}
