package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LazyValueHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Subclasses create their State per value and composer; the store is built once per factory from
 * its scope.
 */
public abstract class StateFactory {
    public final LazyValueHolder store;

    public StateFactory(Function0 scope) {
        this.store = new LazyValueHolder(scope);
    }

    public abstract State createState(Object obj, Composer composer);

    /** mutableStateOf as the app's Java code calls it. */
    public static MutableValue mutableState(Object value, SnapshotMutationPolicy policy) {
        return new MutableValue(value, policy);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
