package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers as the Java side names them: background is IO. */
public final class DispatcherPool {
    /**
     * This is read once, when the class initialises. Dispatchers.IO is the shared pool meant for
     * blocking work.
     */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
