/*
 * Calls the block with this scope and the argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runInScope(
    block: suspend (CoroutineScope, CallbackArgument) -> Unit,
    argument: CallbackArgument
) {
    block(this, argument)
}
