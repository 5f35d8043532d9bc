package unnamed

// R8's name for androidx.compose.runtime.MutableState as the coroutines read and write it; the
// app's states (MutableValue) are ut1s.
interface ut1 {
    fun getValue(): Any?

    fun setValue(value: Any?)
}
