package unnamed

/**
 * Анимира Animatable држан у [animatableRef] до [targetValue] по [animationSpec].
 */
class VolumeSetter(
    private val animatableRef: AnimatableRef,
    private val targetValue: Float,
    private val animationSpec: FloatSpec,
) {
    suspend fun set() {
        (animatableRef.value as FloatAnimatable).animateTo(targetValue, animationSpec)
    }
}
