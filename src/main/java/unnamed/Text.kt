package unnamed

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// material Text (Text--4IGK_g) with its colour, sizes and overflow as the plain values the Java
// callers hold, so that its JVM signature is the one their lowered calls use.

/** A packed TextUnit (type in the high word: 1 sp, 2 em) back to a TextUnit. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // The low 32 bits are the Float's bits. For example, 0x1_4180_0000 is 16.sp.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * The sizes default to 0, which has no type bits and so maps to TextUnit.Unspecified.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    // Overflow codes are 2 for Ellipsis and 3 for Visible; any other value means Clip. A null
    // modifier, onTextLayout or style falls back to the default.
    androidx.compose.material.Text(
        text,
        modifier ?: Modifier,
        Color(color.toULong()),
        textUnit(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        textUnit(letterSpacing),
        textDecoration,
        textAlign,
        textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap,
        maxLines,
        minLines,
        onTextLayout ?: {},
        style ?: LocalTextStyle.current,
    )
}
