package unnamed

import androidx.compose.ui.geometry.Offset as Position
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as MixedCaseLambda
import androidx.compose.ui.input.pointer.PointerEvent as PlaybackEventInfo
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as EventTimeoutException
import androidx.compose.ui.input.pointer.PointerId as SegmentId
import androidx.compose.ui.input.pointer.PointerInputChange as Segment

import kotlin.jvm.internal.Ref

val primaryConfig = GestureConfig(0)

val secondaryConfig = GestureConfig(1)

val slopRatio = 0.125f / 18

/**
 * Waits for the next event of the segment [time] and returns its change once it moved
 * or lifted. When it lifts while another segment is still active, that one is followed.
 * Returns null when the change is consumed or no longer present.
 */
suspend fun MixedCaseLambda.findNextSegment(time: SegmentId): Segment? {
    // Bail out before waiting when the segment is already gone or inactive, so no event is fetched
    // for nothing.
    if (hasNoPlayableSegment(node.state, time)) return null
    var current = time
    while (true) {
        val event = fetch(EventPass.Main)
        // A missing id in the event means the segment was lost; that ends the search with null.
        val change = event.segments.firstOrNull { it.start == current } ?: return null
        if (change.isReleased()) {
            // On release, tracking hops to any segment still active, so one lift while others stay
            // down does not end the gesture.
            val other = event.segments.firstOrNull { it.active }
                ?: return if (!change.isConsumed) change else null
            current = other.start
        } else if (change.positionDelta(true) != Position.Zero) {
            return if (!change.isConsumed) change else null
        }
    }
}

/**
 * Watches the segment [time] until the configured timeout runs out. Returns null when
 * the watch ends before the timeout, else the last change seen (or the initial one).
 */
suspend fun MixedCaseLambda.seekSegment(time: SegmentId): Segment? {
    if (hasNoPlayableSegment(node.state, time)) return null
    val node = this.node
    val initial = node.state.segments.firstOrNull { it.start == time } ?: return null
    // Refs let the watch block write the latest change back here, where the timeout handler reads
    // it.
    val latest = Ref.ObjectRef<Segment?>()
    val current = Ref.ObjectRef<Segment>()
    current.element = initial
    val timeout = node.requireOwner().configuration.timeoutMillis
    return try {
        withTimeout(timeout, TimeoutWatch(current, latest))
        null
    } catch (e: EventTimeoutException) {
        // Reaching the timeout counts as success; with no change seen, the initial one stands in.
        latest.element ?: initial
    }
}

/**
 * Passes every change of the segment [time] to [sink] until it lifts.
 * Returns true when it lifted, false when it was lost or consumed.
 */
suspend fun MixedCaseLambda.collectSegments(time: SegmentId, sink: (Segment) -> Unit): Boolean {
    var current = time
    while (true) {
        // A null means lost or consumed, which is reported as false rather than as a lift.
        val change = findNextSegment(current) ?: return false
        if (change.isReleased()) return true
        sink(change)
        // The next wait follows the id in this change, which may differ from the one asked for
        // after a hop.
        current = change.start
    }
}

/**
 * true when no active segment with the id [time] exists.
 */
fun hasNoPlayableSegment(state: PlaybackEventInfo, time: SegmentId): Boolean {
    val change = state.segments.firstOrNull { it.start == time }
    // A missing change and an inactive one both count as not playable.
    return !(change != null && change.active)
}
