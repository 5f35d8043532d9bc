package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation

// The bring-into-view pieces (Compose foundation's BringIntoViewResponderNode, ContentInViewNode
// and its request queue), as bringIntoView uses them.

/** A node that passes bring-into-view requests to its responder. */
class BringIntoViewResponderNode(@JvmField val responder: ContentInViewNode) {
    companion object
}

/** A child's bounds to show, placed in root coordinates. */
class LocalRect(private val node: BringIntoViewResponderNode, private val coordinates: LayoutCoordinates?, private val bounds: () -> Rect?) {
    /**
     * Without coordinates the bounds are used as they are, with offset zero; null bounds give
     * null.
     */
    fun compute(): Rect? = bounds()?.translate(coordinates?.positionInRoot() ?: Offset.Zero)
}

/** One waiting request: its bounds and the caller to resume once they are shown. */
class BringIntoViewRequest(@JvmField val currentBounds: LocalRect, @JvmField val continuation: CancellableContinuation<Unit>)

/** The waiting requests, ordered so that each one's bounds contain those after it. */
class RequestQueue {
    @JvmField
    val requests = mutableVectorOf<BringIntoViewRequest>()
}

/** Takes a cancelled request off the queue (kind 4, the only kind made). */
class DequeueOnCancel(private val queue: RequestQueue, private val kind: Int, private val request: BringIntoViewRequest) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Removes by equality, and does nothing if the request has already left the queue; the
        // cause is not read.
        queue.requests.remove(request)
    }
}

/**
 * A scrolling container's bring-into-view responder: bringIntoViewRequests holds the requests,
 * viewportSize is the viewport's size, isAnimationRunning tells whether the scroll that shows them
 * is running and launchAnimation() starts it.
 */
abstract class ContentInViewNode {
    @JvmField
    val bringIntoViewRequests = RequestQueue()

    /**
     * Zero until a size is set.
     */
    var viewportSize: Size = Size.Zero

    @JvmField
    var isAnimationRunning = false

    abstract fun launchAnimation()

    /** How far the viewport must move to show rect; zero when it is shown or larger than the viewport. */
    fun relocationOffset(viewport: Size, rect: Rect): Offset =
        Offset(distance(rect.left, rect.right, viewport.width), distance(rect.top, rect.bottom, viewport.height))

    /**
     * For example, with size 100, leading -10 and trailing 80 give -10, and leading 50 and
     * trailing 130 give 30.
     */
    private fun distance(leading: Float, trailing: Float, size: Float): Float = when {
        leading >= 0 && trailing <= size -> 0f
        leading < 0 && trailing > size -> 0f
        // The edge that needs the shorter move wins, and a tie goes to the trailing edge.
        abs(leading) < abs(trailing - size) -> leading
        else -> trailing - size
    }
}
