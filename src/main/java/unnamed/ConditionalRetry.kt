package unnamed

class ConditionalRetry<T>(
    val state: ConditionState,
    val retryAction: ValueCollector<T>,
    val predicate: suspend (T) -> Boolean
): ValueCollector<T> {

    // Once the predicate fails, every later value is passed on unchecked
    override suspend fun collect(value: T) {
        // Values arriving before the first predicate failure that pass the predicate are dropped;
        // the failing value itself is forwarded.
        if (state.met) {
            retryAction.collect(value)
        } else if (!predicate(value)) {
            state.met = true
            retryAction.collect(value)
        }
    }
}
