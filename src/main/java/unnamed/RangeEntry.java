package unnamed;

/** AnnotatedString.Range: an item over [start, end) with an optional tag. */
public final class RangeEntry {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public RangeEntry(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * Without a tag the tag is "", not null.
     */
    public RangeEntry(Object item, int start, int end) {
        this(item, start, end, "");
    }
}
