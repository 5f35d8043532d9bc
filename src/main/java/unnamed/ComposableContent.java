package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable content lambda: @Composable () -> Unit as the compiler lowers it. */
public interface ComposableContent extends Function2<Composer, Integer, Unit> {
}
