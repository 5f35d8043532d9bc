package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder of a built icon (the search icon). */
public final class SearchIcons {
    /** The built icon, cached on first use. */
    public static ImageVector searchIcon;
}
