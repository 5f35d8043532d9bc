package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/** A colorspace.Rgb's parts as a connector reads them. */
public final class RgbColorSpace {
    public final Rgb rgb;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final float[] inverse;
    /** The electro-optical transfer function (to linear). */
    public final TransferFunction transferFunction;
    /** The opto-electronic transfer function (from linear). */
    public final TransferFunction oetf;

    public RgbColorSpace(Rgb rgb) {
        this.rgb = rgb;
        this.whitePoint = rgb.getWhitePoint();
        this.transform = rgb.getTransform();
        this.inverse = rgb.getInverseTransform();
        this.transferFunction = x -> rgb.getEotf().invoke(x);
        this.oetf = x -> rgb.getOetf().invoke(x);
    }
}
