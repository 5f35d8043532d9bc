package unnamed

import androidx.compose.ui.graphics.Color

/** Color.Companion's constants as the packed longs the Java code passes; darken: the same ARGB colour with its RGB at 70%. */
object Colors {
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()

    /** The accent colour of the theme, as the confirming buttons' labels use it. */
    @JvmStatic
    fun defaultColor(): Long = ThemeState.accentColor.value.value

    @JvmStatic
    fun darken(color: Int): Int {
        // Each channel truncates toward zero: 0xFF becomes 178 (255 x 0.7 = 178.5).
        val r = (((color shr 16) and 0xFF) * 0.7f).toInt()
        val g = (((color shr 8) and 0xFF) * 0.7f).toInt()
        val b = ((color and 0xFF) * 0.7f).toInt()
        // Alpha bits are kept as they are, so 0xFFFFFFFF becomes 0xFFB2B2B2.
        return (color and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
    }
}
