package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// R8's name for the block transformLatest launches: runs the transform of [owner] on one value.
@Suppress("UNCHECKED_CAST")
fun <T> wn(owner: ao, collector: hk0<T>, value: T, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { owner.transform(collector as hk0<Any?>, value) }
