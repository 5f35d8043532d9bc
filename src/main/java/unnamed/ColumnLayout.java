/*
 * Gives Java code Compose's column measure policy for a vertical arrangement and a horizontal
 * alignment, obtained through the current composer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt.columnMeasurePolicy, remembered in the composition. */
public final class ColumnLayout {
    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // The trailing 0 is the changed-flags argument, so nothing about the two parameters is
        // marked as already known.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
