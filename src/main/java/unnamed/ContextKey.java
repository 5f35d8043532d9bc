package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A marker key for a coroutine context element. */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
