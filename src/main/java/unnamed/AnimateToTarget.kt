package unnamed

/**
 * Анимира Animatable држан у [animatableRef] до [targetValue] по [animationSpec].
 */
class AnimateToTarget(
    private val animatableRef: AnimatableRef,
    private val targetValue: Float,
    private val animationSpec: FloatSpec,
) {
    /**
     * animatableRef is read at call time, and a held value of another type fails the cast.
     */
    suspend fun animate() {
        (animatableRef.value as FloatAnimatable).animateTo(targetValue, animationSpec)
    }
}
