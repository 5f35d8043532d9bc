package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The runtime's snapshot MutableState (what mutableStateOf makes), as the app's Java code names
 * it.
 */
public class MutableValue extends SnapshotMutableStateImpl {
    /**
     * The policy decides when a new value counts as a change and how conflicting snapshot writes
     * merge.
     */
    public MutableValue(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
