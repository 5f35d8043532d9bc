package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** An image's loading state (loading, done, failed), each with the painter it shows. */
public abstract class ImageState {
    /**
     * Each state supplies the painter that is drawn while the image is in that state.
     */
    public abstract Painter getPainter();
}
