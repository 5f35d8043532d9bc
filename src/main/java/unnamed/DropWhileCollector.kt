package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Flow.dropWhile's collector.
class DropWhileCollector<T>(
    val matched: Ref.BooleanRef,
    val collector: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
): FlowCollector<T> {

    // Once the predicate fails, every later value is passed on unchecked
    override suspend fun emit(value: T) {
        // Values arriving before the first predicate failure that pass the predicate are dropped;
        // the failing value itself is forwarded.
        if (matched.element) {
            // After the first failure, matched stays true for the rest of the collection, so the
            // predicate is never called again.
            collector.emit(value)
        } else if (!predicate(value)) {
            matched.element = true
            collector.emit(value)
        }
    }
}
