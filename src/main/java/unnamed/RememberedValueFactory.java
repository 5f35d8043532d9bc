/*
 * StateFactory whose createState wraps the value in a StaticValueHolder inside one replaceable
 * group and returns it as the State. The constructor only hands the computation block to the
 * superclass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class RememberedValueFactory extends StateFactory {
    @Override
    public final State createState(Object value, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startReplaceableGroup(-1121811719);
        StaticValueHolder staticValueHolder = new StaticValueHolder(value);
        $composer2.endReplaceableGroup();
        return staticValueHolder;
    }

    public RememberedValueFactory(Function0 computationBlock) {
        super(computationBlock);
    }
}
