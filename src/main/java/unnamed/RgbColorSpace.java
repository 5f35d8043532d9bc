package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/** A colorspace.Rgb's parts as a connector reads them. */
public final class RgbColorSpace {
    public final Rgb rgb;
    public final WhitePoint whitePoint;
    /** XYZ to RGB (Rgb.inverseTransform), as the connector multiplies with it. */
    public final float[] transform;
    /** RGB to XYZ (Rgb.transform). */
    public final float[] inverse;
    /** The electro-optical transfer function (to linear). */
    public final TransferFunction transferFunction;
    /** The opto-electronic transfer function (from linear). */
    public final TransferFunction oetf;

    /**
     * The white point and both matrices are read once here.
     */
    public RgbColorSpace(Rgb rgb) {
        this.rgb = rgb;
        this.whitePoint = rgb.getWhitePoint();
        this.transform = rgb.getInverseTransform();
        this.inverse = rgb.getTransform();
        // The transfer functions are looked up on the Rgb at each call.
        this.transferFunction = x -> rgb.getEotf().invoke(x);
        this.oetf = x -> rgb.getOetf().invoke(x);
    }
}
