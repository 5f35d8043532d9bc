package unnamed

import java.util.concurrent.CancellationException

// R8-merged cancellation exceptions; kind 5 is kotlinx.coroutines' ChildCancelledException.
class bu1(@JvmField val kind: Int) : CancellationException("Child of the scoped flow was cancelled")
