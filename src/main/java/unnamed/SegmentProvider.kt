package unnamed

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

suspend fun SegmentProvider(
    requester: ViewRequester,
    value: TextFieldValue,
    textDelegate: TextSampler,
    layoutHolder: TextLayoutHolder,
    offsetMapping: OffsetMapping
) {
    val snapshot = textDelegate.snapshot
    val layout = layoutHolder.layout
    val selectionEnd = Positions.toIndex(value.position)
    val transformedEnd = offsetMapping.lookup(selectionEnd)

    // An offset at or past the text end takes the previous character's box; in an empty text the
    // box is one pixel wide and one default line high.
    val rect = if (transformedEnd < layout.source.content.text.length) {
        layout.segmentAt(transformedEnd)
    } else if (transformedEnd != 0) {
        layout.segmentAt(transformedEnd - 1)
    } else {
        SegmentRect(
            offset = 0f,
            duration = 0f,
            endRatio = 1f,
            lengthMs = Timing.pack(snapshot.base, snapshot.scale, snapshot.offset).toInt(),
        )
    }

    requester.emit(rect)
}
