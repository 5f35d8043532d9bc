package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's SnapshotStateKt policies, as the code names them. */
public final class StateDefaults {
    /**
     * Under structural equality, writing a value equal to the current one is not a change.
     */
    public static final SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
