package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Returns on destroy or cancellation, and at once if the lifecycle is already destroyed.
 */
suspend fun repeatOnLifecycleBody(
    context: CoroutineContext,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: LifecycleBlock,
    scope: CoroutineScope
) {
    // repeatOnLifecycle's step runs in the given context (launching block in scope); it needs no
    // continuation.
    withContext(context, repeatOnLifecycleStep(scope, lifecycle, state, block, null))
}
