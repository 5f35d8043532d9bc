package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

/** An element wrapping another (c) that is always updated in place (Compose's ForceUpdateElement, gone from 1.7). */
public final class ForceUpdateElement implements Modifier.Element {
    public final Modifier.Element c;

    public ForceUpdateElement(Modifier.Element original) {
        this.c = original;
    }
}
