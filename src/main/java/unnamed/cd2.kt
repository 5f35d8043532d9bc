package unnamed

// R8's name for kotlin.jvm.internal.Ref.ObjectRef; t = element.
class cd2<T> {
    @JvmField
    var t: T? = null
}
