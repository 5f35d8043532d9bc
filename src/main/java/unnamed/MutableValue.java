package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The runtime's snapshot MutableState (what mutableStateOf makes), as the app's Java code names
 * it; also ut1, R8's name for the same.
 */
public class MutableValue extends SnapshotMutableStateImpl implements ut1 {
    public MutableValue(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
