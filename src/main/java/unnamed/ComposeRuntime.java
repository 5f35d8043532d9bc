/*
 * Static entry points for Java code. One method reports a composable used with the wrong node
 * applier, and each of the others returns one of Material's filled icons.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.RadioKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder: ComposablesKt.invalidApplier and the material icons the screens name. */
public final class ComposeRuntime {
    /**
     * invalidApplier always throws, so this method never returns normally.
     */
    public static void throwMissingApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ImageVector settingsIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static ImageVector listIcon() {
        return ListKt.getList(Icons.Filled.INSTANCE);
    }

    public static ImageVector soundOutputIcon() {
        return VolumeUpKt.getVolumeUp(Icons.Filled.INSTANCE);
    }

    public static ImageVector shareIcon() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    public static ImageVector emptyIcon() {
        return RadioKt.getRadio(Icons.Filled.INSTANCE);
    }
}
