package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The font weights the texts are given. */
object TextStyles {
    /**
     * Body is lighter than this bold Default, and Title is heavier.
     */
    @JvmField val Default: FontWeight = FontWeight.Bold
    @JvmField val Body: FontWeight = FontWeight.SemiBold
    @JvmField val Title: FontWeight = FontWeight.ExtraBold
}
