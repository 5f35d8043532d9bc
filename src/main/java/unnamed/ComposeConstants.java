/*
 * Static fields holding Compose's standard alignments and the composer's empty-slot marker. They
 * are read once, at class initialisation, so Java code can use them as constants.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Alignment.Companion's constants and the composer's empty-slot marker (Composer.Companion.Empty). */
public final class ComposeConstants {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * rememberedValue returns this marker for a slot that holds nothing yet. Callers test for it
     * by identity before they store a value.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
