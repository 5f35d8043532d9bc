package unnamed

// kotlinx.coroutines' UNDEFINED symbol: no result stored yet.
object UndefinedSymbol {
    /**
     * Compared by identity, so no stored result, not even null, can be mistaken for it.
     */
    @JvmField
    val UNDEFINED = Any()
}
