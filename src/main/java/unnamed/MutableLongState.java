/*
 * Gives a long-valued snapshot state its boxed get and set, routing both through the StateImpl
 * that implements this interface.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotKt;

public interface MutableLongState extends MutableState, State {
    @Override
    default Object getValue() {
        StateImpl stateImpl = (StateImpl) this;
        return ((LongStateRecord) SnapshotKt.readable(stateImpl.first, stateImpl)).value;
    }

    @Override
    default void setValue(Object obj) {
        // Accepts any Number and narrows it with longValue, so 2.9 becomes 2; a null argument
        // throws NullPointerException.
        long longValue = ((Number) obj).longValue();
        ((StateImpl) this).setLongValue(longValue);
    }
}
