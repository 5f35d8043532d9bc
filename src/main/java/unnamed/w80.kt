package unnamed

import kotlinx.coroutines.Dispatchers

// R8's name for kotlinx.coroutines.Dispatchers; b = IO.
object w80 {
    @JvmField
    val b = Dispatchers.IO
}
