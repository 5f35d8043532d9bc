/*
 * A continuation run as a three-step state machine. The first runBlock call starts block with
 * receiver and this continuation. The second returns block's result, and any later call fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class UndispatchedCoroutine<T>(
	completion: Continuation<T>,
	context: CoroutineContext,
	private val block: (Any?, Continuation<Any?>) -> Any?,
	private val receiver: Any?
) : CoroutineBase(
	completion as Continuation<Any?>, context
) {
	// 0: block not started, 1: block started, 2: completed
	private var label = 0

	override fun runBlock(result: Result<Any?>): Any? {
		return when (label) {
			0 -> {
				label = 1
				// A failure passed in before start is rethrown here, after label has already
				// become 1.
				result.getOrThrow()
				block.invoke(receiver, this)
			}
			1 -> {
				label = 2
				result.getOrThrow()
			}
			else -> error("This coroutine had already completed")
		}
	}
}
