/*
 * Runs ActivityStateLoader on the IO dispatcher and copies its state into stateHolder only when
 * that state is non-null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rs.radio.auto.MainActivity

suspend fun loadActivityStateCoroutine(activity: MainActivity, stateHolder: MutableState<Any?>) {
    withContext(Dispatchers.IO, ActivityStateLoader(activity, null)).state?.let { state ->
        stateHolder.value = state
    }
}
