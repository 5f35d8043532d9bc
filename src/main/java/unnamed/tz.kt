package unnamed

// R8's name for kotlinx.coroutines.CoroutineStart.
typealias tz = kotlinx.coroutines.CoroutineStart
