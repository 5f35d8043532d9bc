package unnamed

/**
 * Анимира вредност држану у [PlayerHolder] до задатог нивоа [volume].
 */
class VolumeSetter(
    private val player: PlayerHolder,
    private val volume: Float,
    private val sink: MotionSpec,
) {
    suspend fun set() {
        (player.value as VolumeAnimator).animateTo(volume, sink)
    }
}
