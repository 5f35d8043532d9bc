/*
 * Keeps Bytes segments laid end to end, each stamped with its start index, and maps a global index
 * to the segment holding it.
 */
package unnamed;

public final class SegmentedBuffer {
    public int _size;
    public Segment lastSegment;
    public final SegmentArray segments;

    public SegmentedBuffer() {
        SegmentArray segments = new SegmentArray();
        segments.items = new Segment[16];
        segments.count = 0;
        this.segments = segments;
    }

    /**
     * Each segment starts at the current total size: with _size 10, append(5, b) adds a segment
     * starting at 10 and makes _size 15. A zero-length append adds nothing.
     */
    public final void append(int i, Bytes bytes) {
        if (i < 0) {
            throw new IllegalArgumentException(("size should be >=0, but was " + i).toString());
        }
        if (i == 0) {
            return;
        }
        Segment segment = new Segment(this._size, bytes, i);
        this._size += i;
        this.segments.add(segment);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this._size) {
            throw new IndexOutOfBoundsException(("Index " + i + ", size " + this._size).toString());
        }
    }

    public final Segment findSegment(int i) {
        checkIndex(i);
        // A hit on the cached segment skips the binary search; its range runs from startIndex
        // inclusive to startIndex + size exclusive. A miss replaces the cache.
        Segment segment = this.lastSegment;
        if (segment != null && i < segment.size + segment.startIndex && segment.startIndex <= i) {
            return segment;
        }
        SegmentArray segmentArray = this.segments;
        int index = SegmentSearch.binarySearch(i, segmentArray);
        Segment segment2 = (Segment) segmentArray.items[index];
        this.lastSegment = segment2;
        return segment2;
    }
}
