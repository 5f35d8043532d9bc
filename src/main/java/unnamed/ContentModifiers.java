package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** The tab content of the screen's column: Modifier.weight(1f) in a ColumnScope. */
public final class ContentModifiers {
    public static Modifier content() {
        // fill true makes the content take all the height left after the other children.
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
