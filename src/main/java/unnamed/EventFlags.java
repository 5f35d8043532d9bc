package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

/** R8-merged holder: TextUnitKt's sp and em as packed TextUnit longs. */
public final class EventFlags {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** The built icon, cached on first use. */
    public static ImageVector nextIcon;
}
