package unnamed

// A flow's downstream: takes each value in turn.
interface ValueCollector<T> {
    suspend fun collect(value: T)
}
