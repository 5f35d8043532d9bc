package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** A boxed androidx.compose.ui.graphics.Color as the Java code holds it; helpers forward to Color. */
data class ColorValue(@JvmField val value: Long) {
    companion object {
        /**
         * toLong keeps the same 64 bits as Color's ULong, so the long may be negative.
         */
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /**
         * copy keeps the colour space and RGB and replaces only alpha.
         */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace
    }
}
