package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

@OptIn(ExperimentalFoundationApi::class)
suspend fun bringSelectionEndIntoView(
    requester: BringIntoViewRequester,
    value: TextFieldValue,
    textDelegate: TextDelegate,
    layoutHolder: TextLayoutResultProxy,
    offsetMapping: OffsetMapping
) {
    val snapshot = textDelegate.snapshot
    val layout = layoutHolder.value
    // Uses max rather than end, so a reversed selection still gives its later offset.
    val selectionEnd = value.selection.max
    // The layout holds the transformed text, so the original offset is mapped before the box is
    // looked up.
    val transformedEnd = offsetMapping.originalToTransformed(selectionEnd)

    // An offset at or past the text end takes the previous character's box; in an empty text the
    // box is one pixel wide and one default line high.
    val rect = if (transformedEnd < layout.layoutInput.text.text.length) {
        layout.getBoundingBox(transformedEnd)
    } else if (transformedEnd != 0) {
        layout.getBoundingBox(transformedEnd - 1)
    } else {
        // toInt drops the fraction of the default line height, so 18.7 becomes 18.
        Rect(
            0f,
            0f,
            1f,
            computeSizeForDefaultText(snapshot.style, snapshot.density, snapshot.fontFamilyResolver).toInt().toFloat(),
        )
    }

    requester.bringIntoView(rect)
}
