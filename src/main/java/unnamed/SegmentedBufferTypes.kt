package unnamed

// The pieces of a SegmentedBuffer: the content of a segment (only stored), the segment (its start
// in the whole, its content and its size), the growable array of segments (items, the first count
// of them filled) and the search for the segment that holds an index.
interface Bytes

class Segment(@JvmField val startIndex: Int, @JvmField val bytes: Bytes, @JvmField val size: Int)

class SegmentArray {
    lateinit var items: Array<Any?>

    @JvmField
    var count = 0

    fun add(segment: Segment) {
        if (count == items.size) {
            items = items.copyOf(maxOf(count * 2, 1))
        }
        items[count++] = segment
    }
}

object SegmentSearch {
    /** The position of the last segment starting at or before [index]; starts grow along the array. */
    @JvmStatic
    fun binarySearch(index: Int, segments: SegmentArray): Int {
        var low = 0
        var high = segments.count - 1
        while (low < high) {
            val middle = (low + high + 1) ushr 1
            if ((segments.items[middle] as Segment).startIndex <= index) low = middle else high = middle - 1
        }
        return low
    }
}
