package unnamed

import androidx.compose.ui.graphics.Color

/** Color.Companion's constants as the packed longs the Java code passes. */
object Colors {
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
}
