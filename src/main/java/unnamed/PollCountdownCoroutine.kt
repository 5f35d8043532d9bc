/*
 * Once a second, stores the current time in lastTick; when that time reaches the value in
 * remaining, sets remaining to 0 and stops.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pollCountdownCoroutine(remaining: MutableState<Any?>, lastTick: MutableState<Any?>) {
    while ((remaining.value as Number).toLong() > 0) {
        lastTick.value = System.currentTimeMillis()
        if ((lastTick.value as Number).toLong() >= (remaining.value as Number).toLong()) {
            remaining.value = 0L
            break
        }
        delay(1000L)
    }
}
