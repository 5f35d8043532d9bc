/*
 * Holds one shared structural-equality policy, so writing an equal value records no change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** SnapshotStateKt.structuralEqualityPolicy */
public final class StatePolicy {
    public static final SnapshotMutationPolicy structural = SnapshotStateKt.structuralEqualityPolicy();
}
