package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder of a built icon (Filled.OpenInFull). */
public final class NodeUpdater {
    /** The built icon, cached on first use. */
    public static ImageVector openPlayerIcon;
}
