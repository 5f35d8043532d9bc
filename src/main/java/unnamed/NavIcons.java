package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder of a built icon (Filled.SkipPrevious). */
public final class NavIcons {
    /** The built icon, cached on first use. */
    public static ImageVector previousIcon;
}
