package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The app's static helpers for the Java side.
 */
public final class AppSupport {
    /** ComposableLambdaKt.composableLambdaInstance: content composed outside a composition. */
    public static ComposableLambda composable(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
