package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder: material icons. */
public final class ComposeRuntime {
    /** Icons.Filled.Settings */
    public static ImageVector settingsIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.List */
    public static ImageVector listIcon() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
