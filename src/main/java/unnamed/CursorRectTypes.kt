package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

// What SegmentProvider (a text field bringing its selection end into view, Compose foundation's
// bringSelectionEndIntoView) works on, under the names it gives them: the requester (emit, on a BringIntoViewRequester), the
// field value's selection (position) and its end (toIndex), the offset mapping (lookup), the
// layout result (source.content: its input text; segmentAt: a character's bounding box), and the
// text style, density and font resolver (snapshot) that size an empty field's line (Timing.pack).
@OptIn(ExperimentalFoundationApi::class)
class ViewRequester(private val requester: BringIntoViewRequester) {
    suspend fun emit(rect: Rect) = requester.bringIntoView(rect)
}

val TextFieldValue.position: TextRange
    get() = selection

object Positions {
    fun toIndex(range: TextRange): Int = range.max
}

fun OffsetMapping.lookup(offset: Int): Int = originalToTransformed(offset)

val TextLayoutResult.source: TextLayoutInput
    get() = layoutInput

val TextLayoutInput.content: AnnotatedString
    get() = text

fun TextLayoutResult.segmentAt(offset: Int): Rect = getBoundingBox(offset)

// The layout of a text field (Compose's TextLayoutResultProxy): layout is its last result.
class TextLayoutHolder(val layout: TextLayoutResult)

class TextSnapshot(val base: TextStyle, val scale: Density, val offset: FontFamily.Resolver)

// A text field's text delegate as far as sizing goes: snapshot holds its style, density and fonts.
class TextSampler(val snapshot: TextSnapshot)

object Timing {
    /**
     * The size of one line of placeholder text in [style] (Compose's computeSizeForDefaultText),
     * packed as Compose packs an IntSize: the width in the high 32 bits, the height in the low.
     */
    fun pack(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph(
            text = "H".repeat(10),
            style = style,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 1,
        )
        val width = ceil(paragraph.minIntrinsicWidth).toInt()
        val height = ceil(paragraph.height).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}

// A Rect with its left, top, right and bottom under the names SegmentProvider gives them.
fun SegmentRect(offset: Float, duration: Float, endRatio: Float, lengthMs: Int) =
    Rect(offset, duration, endRatio, lengthMs.toFloat())
