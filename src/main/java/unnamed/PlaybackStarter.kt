/*
 * Loads the stations and queues them all on the service's player, starting at the preferred,
 * last-played or first station. It then starts playback, optionally fading the volume in.
 */
package unnamed

import androidx.media3.common.C
import kotlinx.coroutines.delay
import rs.radio.auto.RadioService

internal class PlaybackStarter(
    private val service: RadioService,
    private val preferredStationId: String?,
    private val fadeDuration: Long
) {
    suspend fun start() {
        val stations = StationRepository.loadStations(service)
        if (stations.isEmpty()) return
        val startStationId = preferredStationId
            ?: service.preferences.getString("last_station_id", null)
            ?: service.stationIds().first()
        // An id that is not in the list gives -1, which is coerced so playback starts at the first
        // station.
        val startIndex = stations.indexOfFirst { it.id == startStationId }.coerceAtLeast(0)
        service.player.setMediaItems(
            stations.map { service.stationMediaItem(it) },
            startIndex,
            C.TIME_UNSET
        )
        service.player.prepare()
        if (fadeDuration > 0L) service.player.volume = 0f
        service.player.play()
        if (fadeDuration > 0L) {
            val steps = 30
            // For example, 3000 ms gives 100 ms steps, each raising the volume by 1/30. The
            // finally block restores full volume if the fade is cancelled.
            val stepDuration = fadeDuration / steps
            try {
                for (i in 1..steps) {
                    delay(stepDuration)
                    service.player.volume = i.toFloat() / steps
                }
            } finally {
                service.player.volume = 1f
            }
        }
    }
}
