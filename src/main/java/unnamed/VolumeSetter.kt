package unnamed

import unnamed.AnimatableRef as PlayerHolder
import unnamed.FloatAnimatable as VolumeAnimator
import unnamed.FloatSpec as MotionSpec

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
