package unnamed

// The cache and store an AppComponents holds beside the application context; Stores.DEFAULT is the
// store it takes when none is given. The file uses them only as types.
class Cache

class Store

object Stores {
    @JvmField
    val DEFAULT = Store()
}
