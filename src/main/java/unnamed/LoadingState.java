/*
 * Image state for loading, holding an optional Painter, with value equality based only on that
 * painter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends ImageState {
    public final Painter painter;

    public LoadingState(Painter painter) {
        super();
        this.painter = painter;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoadingState) {
            LoadingState it = (LoadingState) other;
            // Intrinsics.areEqual treats two null painters as equal and otherwise uses equals.
            return Intrinsics.areEqual(this.painter, it.painter);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        // A null painter hashes to 0, which matches equals treating two null painters as equal.
        return painter == null ? 0 : painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}
