package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

// R8's name for kotlinx.coroutines.Job; a = cancel.
typealias l11 = Job

fun l11.a(cause: CancellationException?) = cancel(cause)
