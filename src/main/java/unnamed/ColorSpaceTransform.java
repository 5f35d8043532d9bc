/*
 * Converts colors from one RGB color space to another through a single matrix built once in the
 * constructor. When the white points match, the matrix is the product of the destination's
 * transform and the source's inverse. Otherwise, any side whose white is not D50 is first adapted
 * to D50 with the Bradford matrix. transform applies the source transfer function, then the
 * matrix, then the destination oetf, and builds a color in the destination space with the given
 * alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceTransform extends ColorSpaceConnector {
    /** colorspace.Illuminant.D50, the connection white point, and its XYZ. */
    public static final WhitePoint STANDARD_WHITE = Illuminant.INSTANCE.getD50();
    public static final float[] STANDARD_WHITE_XYZ = Illuminant.INSTANCE.getD50Xyz$ui_graphics();

    public final RgbColorSpace source;
    public final RgbColorSpace destination;
    /**
     * Matrix computed once in the constructor and read by every transform call.
     */
    public final float[] transform;

    public ColorSpaceTransform(RgbColorSpace rgbColorSpace, RgbColorSpace rgbColorSpace2, int renderIntent) {
        // The superclass receives the source and destination twice, plus a null last argument.
        super(rgbColorSpace, rgbColorSpace2, rgbColorSpace, rgbColorSpace2, null);
        Intrinsics.checkNotNullParameter(rgbColorSpace2, "mDestination");
        this.source = rgbColorSpace;
        this.destination = rgbColorSpace2;
        WhitePoint srcWhitePoint = rgbColorSpace.whitePoint;
        WhitePoint dstWhitePoint = rgbColorSpace2.whitePoint;
        float[] xyz;
        if (ColorMath.sameWhitePoint(srcWhitePoint, dstWhitePoint)) {
            xyz = ColorMath.multiply(rgbColorSpace2.transform, rgbColorSpace.inverse);
        } else {
            float[] srcW = srcWhitePoint.toXyz$ui_graphics();
            float[] dstW = dstWhitePoint.toXyz$ui_graphics();
            float[] srcXYZ = rgbColorSpace.inverse;
            // Only a source whose white is not already D50 is adapted. The Bradford adaptation
            // gets a fresh three-element copy of the shared D50 XYZ rather than the static array
            // itself.
            if (!ColorMath.sameWhitePoint(srcWhitePoint, STANDARD_WHITE)) {
                float[] standardWhite = STANDARD_WHITE_XYZ;
                float[] bradford = Adaptation.Companion.getBradford().getTransform$ui_graphics();
                float[] standardWhiteCopy = Arrays.copyOf(standardWhite, 3);
                Intrinsics.checkNotNullExpressionValue(standardWhiteCopy, "copyOf(this, size)");
                srcXYZ = ColorMath.multiply(ColorMath.adapt(bradford, srcW, standardWhiteCopy), srcXYZ);
            }
            float[] dstXYZ = rgbColorSpace2.transform;
            // The destination side is adapted the same way. The adapted product is then inverted,
            // so it takes the place of the destination's own transform in the final product.
            if (!ColorMath.sameWhitePoint(dstWhitePoint, STANDARD_WHITE)) {
                float[] standardWhite2 = STANDARD_WHITE_XYZ;
                float[] bradford2 = Adaptation.Companion.getBradford().getTransform$ui_graphics();
                float[] standardWhiteCopy2 = Arrays.copyOf(standardWhite2, 3);
                Intrinsics.checkNotNullExpressionValue(standardWhiteCopy2, "copyOf(this, size)");
                dstXYZ = ColorMath.invert(ColorMath.multiply(ColorMath.adapt(bradford2, dstW, standardWhiteCopy2), rgbColorSpace2.inverse));
            }
            // With renderIntent 3, the source matrix is combined with the diagonal of per-channel
            // ratios of source white over destination white. For example, a source X white of 2
            // against a destination X white of 1 gives a factor of 2 for that channel.
            if (renderIntent == 3) {
                float[] vector = new float[3];
                vector[0] = srcW[0] / dstW[0];
                vector[1] = srcW[1] / dstW[1];
                vector[2] = srcW[2] / dstW[2];
                srcXYZ = ColorMath.diagonal(vector, srcXYZ);
            }
            xyz = ColorMath.multiply(dstXYZ, srcXYZ);
        }
        this.transform = xyz;
    }

    /**
     * Each of r, g and b passes through the source transferFunction before the matrix and through
     * the destination oetf after it. Alpha goes into the color unchanged.
     */
    @Override
    public final long transform(float r, float g, float b, float alpha) {
        RgbColorSpace colorSpace = this.source;
        TransferFunction transferParameters = colorSpace.transferFunction;
        float r2 = (float) transferParameters.transfer(r);
        float g2 = (float) transferParameters.transfer(g);
        float b2 = (float) transferParameters.transfer(b);
        float[] transform = this.transform;
        float x = (ColorMath.transformX(transform, r2, g2, b2));
        float y = (ColorMath.transformY(transform, r2, g2, b2));
        float z = (ColorMath.transformZ(transform, r2, g2, b2));
        RgbColorSpace colorSpace2 = this.destination;
        TransferFunction oetf = colorSpace2.oetf;
        x = (float) oetf.transfer(x);
        y = (float) oetf.transfer(y);
        z = (float) oetf.transfer(z);
        return androidx.compose.ui.graphics.ColorKt.Color(x, y, z, alpha, colorSpace2.rgb);
    }
}
