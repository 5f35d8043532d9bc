/*
 * Snapshot mutation policy whose equivalent always returns false, so every write counts as a
 * change even when the new value equals the old.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class NeverEqualPolicy implements SnapshotMutationPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final boolean equivalent(Object a, Object b) {
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
