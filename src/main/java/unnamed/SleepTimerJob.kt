/*
 * Waits out the timer, fades playback over its final stretch, then clears the stored end time.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import rs.radio.auto.RadioService

suspend fun sleepTimerJob(
    service: RadioService,
    sleepMillis: Long,
    wakeTimeMillis: Long
) {
    if (sleepMillis > 20000L) delay(sleepMillis - 20000L)
    // The fade lasts the time left until wakeTimeMillis, clamped to 0..20000 ms: a 60000 ms timer
    // waits 40000 ms, then fades for about 20000 ms.
    val fadeMillis = (wakeTimeMillis - System.currentTimeMillis()).coerceIn(0L, 20000L)
    service.fadeOut(fadeMillis)
    service.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
        .edit().putLong("sleep_end", 0L).apply()
}
