package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

/** An element wrapping another (original) that is always updated in place (Compose's ForceUpdateElement, gone from 1.7). */
public final class ForceUpdateElement implements Modifier.Element {
    /**
     * The wrapped element; actionForModifiers compares its class with the next element's when this
     * wrapper is the previous element.
     */
    public final Modifier.Element original;

    public ForceUpdateElement(Modifier.Element original) {
        this.original = original;
    }
}
