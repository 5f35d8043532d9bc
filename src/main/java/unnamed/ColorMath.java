/*
 * Static forwarders that let Java code call the 3x3 matrix and white-point routines of Compose's
 * colour-space code. Each method passes its arguments through in the same order, returns the
 * library's result and keeps no state.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/** colorspace.ColorSpaceKt's matrix helpers. */
public final class ColorMath {
    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        return ColorSpaceKt.compare(a, b);
    }

    public static float[] multiply(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] invert(float[] m) {
        return ColorSpaceKt.inverse3x3(m);
    }

    public static float[] adapt(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    public static float[] diagonal(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3Diag(lhs, rhs);
    }

    /**
     * transformX, transformY and transformZ each return one component of m applied to (x, y, z). A
     * full conversion calls all three with the same arguments.
     */
    public static float transformX(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_0(m, x, y, z);
    }

    public static float transformY(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_1(m, x, y, z);
    }

    public static float transformZ(float[] m, float x, float y, float z) {
        return ColorSpaceKt.mul3x3Float3_2(m, x, y, z);
    }
}
