package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation

// The bring-into-view pieces under R8's names (Compose foundation's ContentInViewNode and its
// request queue), as bringIntoView uses them.

typealias x31 = LayoutCoordinates

/** Gives the bounds to show, in the child's coordinates, or null when there are none. */
typealias ao0 = () -> Rect?

typealias wc2 = Rect

typealias rx1 = Offset

fun Rect.d(other: Rect): Rect = intersect(other)

fun Offset.Companion.a(first: Offset, second: Offset): Boolean = first == second

val Offset.Companion.b: Offset
    get() = Zero

val <T> MutableVector<T>.v: Int
    get() = size

val <T> MutableVector<T>.t: List<T>
    get() = asMutableList()

fun <T> MutableVector<T>.a(index: Int, element: T) = add(index, element)

fun CancellableContinuation<*>.F(cause: Throwable) = cancel(cause)

/** A node that passes bring-into-view requests to its responder I. */
class ck(@JvmField val I: mx) {
    companion object
}

/** A child's bounds to show, placed in root coordinates. */
class yj(private val node: ck, private val coordinates: x31?, private val bounds: ao0) {
    fun s(): Rect? = bounds()?.translate(coordinates?.positionInRoot() ?: Offset.Zero)
}

/** One waiting request: its bounds and the caller to resume once they are shown. */
class jx(@JvmField val a: yj, @JvmField val b: CancellableContinuation<Unit>)

/** The waiting requests, ordered so that each one's bounds contain those after it. */
class RequestQueue {
    @JvmField
    val a = mutableVectorOf<jx>()
}

/** Takes a cancelled request off the queue (kind 4, the only kind made). */
class vi(private val queue: RequestQueue, private val kind: Int, private val request: jx) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        queue.a.remove(request)
    }
}

/**
 * A scrolling container's bring-into-view responder: g holds the requests, l is the viewport's
 * size, m tells whether the scroll that shows them is running and m() starts it.
 */
abstract class mx {
    @JvmField
    val g = RequestQueue()

    var l: Size = Size.Zero

    @JvmField
    var m = false

    abstract fun m()

    /** How far the viewport must move to show rect; zero when it is shown or larger than the viewport. */
    fun o(viewport: Size, rect: Rect): Offset =
        Offset(distance(rect.left, rect.right, viewport.width), distance(rect.top, rect.bottom, viewport.height))

    private fun distance(leading: Float, trailing: Float, size: Float): Float = when {
        leading >= 0 && trailing <= size -> 0f
        leading < 0 && trailing > size -> 0f
        abs(leading) < abs(trailing - size) -> leading
        else -> trailing - size
    }
}
