package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

// What bringSelectionEndIntoView (a text field bringing its selection end into view, Compose
// foundation's) works on: the field's layout result and the text style, density and font resolver
// that size an empty field's line.

// The layout of a text field (Compose's TextLayoutResultProxy): value is its last result.
class TextLayoutResultProxy(val value: TextLayoutResult)

class TextSnapshot(val style: TextStyle, val density: Density, val fontFamilyResolver: FontFamily.Resolver)

// A text field's text delegate as far as sizing goes: snapshot holds its style, density and fonts.
class TextDelegate(val snapshot: TextSnapshot)

/**
 * The size of one line of placeholder text in [style] (Compose's computeSizeForDefaultText),
 * packed as Compose packs an IntSize: the width in the high 32 bits, the height in the low.
 */
fun computeSizeForDefaultText(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
    /**
     * Ten H characters on one unconstrained line give the width an empty field is sized to.
     */
    val paragraph = Paragraph(
        text = "H".repeat(10),
        style = style,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = 1,
    )
    /**
     * Rounded up so the line never clips: 83.2 px becomes 84.
     */
    val width = ceil(paragraph.minIntrinsicWidth).toInt()
    val height = ceil(paragraph.height).toInt()
    /**
     * The height is masked so it cannot spill into the width bits; 84 by 19 packs to
     * 0x0000005400000013.
     */
    return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
