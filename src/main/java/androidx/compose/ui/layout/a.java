package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;

/** LayoutKt */
public final class a {
    /** modifierMaterializerOf(modifier) */
    public static Function3 m(Modifier modifier) {
        return ComposeHelpers.materializerOf(modifier);
    }
}
