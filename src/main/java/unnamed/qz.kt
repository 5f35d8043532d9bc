package unnamed

// R8's name for kotlinx.coroutines.CoroutineScope.
typealias qz = kotlinx.coroutines.CoroutineScope
