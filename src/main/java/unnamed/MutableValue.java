package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The runtime's snapshot MutableState (what mutableStateOf makes), as the app's Java code names it. */
public class MutableValue<T> extends SnapshotMutableStateImpl<T> {
    public MutableValue(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
