package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// R8-merged kotlinx.coroutines builders: C0 = launch with its default mask, h1 = withContext.
object av2 {
    @JvmStatic
    fun C0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, start, block)

    suspend fun <T> h1(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
