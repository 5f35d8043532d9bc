package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

/** The app's accent colour, set from the saved preference and from the settings. */
public final class ThemeState {
    /**
     * Structural equality, so setting an equal colour again changes nothing.
     */
    public static final MutableState<ColorValue> accentColor = SnapshotStateKt.mutableStateOf(new ColorValue(ColorKt.Color(-14043402)), SnapshotStateKt.structuralEqualityPolicy());
}
