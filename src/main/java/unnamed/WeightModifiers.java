package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's Modifier.weight(1f): the child takes the row's remaining width. */
public final class WeightModifiers {
    public static Modifier fillWeight() {
        // With fill set to true, the child is made to take its whole share of the remaining width,
        // not less.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
