package unnamed

import java.util.concurrent.CancellationException

// kotlinx.coroutines' ChildCancelledException (internal there).
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled")
