package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

// The library pieces DeferredAction's kinds 0 to 5 work with: Compose's offsets and sizes in their
// packed form, the lazy list's item provider, bring-into-view and OkHttp's certificate pinner.

/** Compose's Offset packed in a Long: x's float bits high, y's low. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /**
         * Unspecified coordinates are NaN, so compare packed bits with this value, not the floats.
         */
        val UNSPECIFIED: Long = pack(Offset.Unspecified)

        /**
         * The float bits are kept raw; y is masked so its sign bit does not spread into x.
         */
        fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        fun unpack(packed: Long): Offset = Offset(x(packed), y(packed))

        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /**
         * toInt keeps the low 32 bits, which hold y.
         */
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        /**
         * Subtracts componentwise: (3, 5) minus (1, 2) packs (2, 3).
         */
        fun minus(first: Long, second: Long): Long = pack(unpack(first) - unpack(second))
    }
}

object OffsetMath {
    /**
     * False for UNSPECIFIED.
     */
    fun isSpecified(packed: Long): Boolean = PackedOffset.unpack(packed).isSpecified

    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
}

/** Compose's Size packed the same way (width high, height low); Size.Zero packs to 0. */
object PackedSize {
    /**
     * Width and height share PackedOffset's layout, width in x's place.
     */
    fun pack(size: Size): Long = PackedOffset.pack(Offset(size.width, size.height))

    /**
     * Compares bits, so 0.0 and -0.0 count as different sizes.
     */
    fun same(first: Long, second: Long): Boolean = first == second
}

/** The viewport's size, packed. */
val ContentInViewNode.packedViewportSize: Long
    get() = PackedSize.pack(viewportSize)

/** How far the viewport of the packed size must move to show rect, packed. */
fun ContentInViewNode.rectForParent(viewport: Long, rect: Rect): Long =
    PackedOffset.pack(relocationOffset(Size(PackedOffset.x(viewport), PackedOffset.y(viewport)), rect))

/** The child's bounds to show, placed as the node's request places them. */
fun BringIntoViewResponderNode.Companion.localRect(node: BringIntoViewResponderNode, coordinates: LayoutCoordinates?, bounds: () -> Rect?): Rect? =
    LocalRect(node, coordinates, bounds).compute()

/** The state a lazy list's item provider follows: the range of item indices near the first visible one. */
typealias RangeState = State<IntRange>

typealias DerivedValue = State<*>

/** Compose foundation's LazyListState, as far as the item provider reads it. */
class ListState(@JvmField val scrollPosition: ListScrollPosition)

/** Where a lazy list is scrolled: the nearest range of item indices. */
class ListScrollPosition(@JvmField val nearestRange: RangeState)

/** The items a lazy list's content lambda declared. */
class ListContent

/** The keys of the items within range, for finding an item again by its key. */
class KeyIndexMap(@JvmField val range: IntRange, @JvmField val content: ListContent)

/** A lazy list's item provider: its state, content, item scope and key map. */
class ListItemProvider(
    @JvmField val state: ListState,
    @JvmField val content: ListContent,
    @JvmField val scope: LazyItemScope,
    @JvmField val keyIndexMap: KeyIndexMap,
)

/** The pinner's certificate chain cleaner (internal in OkHttp; PinnerCleaner reaches it). */
val CertificatePinner.chainCleaner: CertificateChainCleaner?
    get() = PinnerCleaner.of(this)

/** The chain cleaned for hostname, with the arguments in the order the code passes them. */
fun CertificateChainCleaner.clean(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)
