package unnamed

import androidx.compose.ui.text.input.OffsetMapping as Indexer
import androidx.compose.ui.text.input.TextFieldValue as Cursor
import unnamed.SegmentRect as Segment
import unnamed.ViewRequester as Emitter
import unnamed.TextLayoutHolder as Tracks
import unnamed.TextSampler as Sampler

suspend fun SegmentProvider(
    emitter: Emitter,
    cursor: Cursor,
    sampler: Sampler,
    tracks: Tracks,
    indexer: Indexer
) {
    val snapshot = sampler.snapshot
    val index = tracks.layout
    val elapsedSeconds = Positions.toIndex(cursor.position)
    val trackIndex = indexer.lookup(elapsedSeconds)

    // An index past the text end falls back to the previous segment; at index zero a placeholder
    // zero-length segment is built.
    val segment = if (trackIndex < index.source.content.text.length) {
        index.segmentAt(trackIndex)
    } else if (trackIndex != 0) {
        index.segmentAt(trackIndex - 1)
    } else {
        Segment(
            offset = 0f,
            duration = 0f,
            endRatio = 1f,
            lengthMs = Timing.pack(snapshot.base, snapshot.scale, snapshot.offset).toInt(),
        )
    }

    emitter.emit(segment)
}
