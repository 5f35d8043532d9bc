package unnamed;

/** AnnotatedString.Builder's MutableRange: a range whose end may still be open (Integer.MIN_VALUE). */
public final class StyleRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public StyleRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public StyleRange(Object item, int start, int end) {
        // With no tag given, the tag is the empty string.
        this(item, start, end, "");
    }

    /** The range, an open end closed at defaultEnd. */
    public RangeEntry resolve(int defaultEnd) {
        // Only Integer.MIN_VALUE counts as open. Any other end is kept as it is, even one past
        // defaultEnd.
        return new RangeEntry(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }
}
