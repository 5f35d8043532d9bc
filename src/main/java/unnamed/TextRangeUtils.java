/*
 * Clips the span styles of an annotated text to a sub-range, for a slice of that text; overlaps
 * only hands the test to Compose's range intersection.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import java.util.ArrayList;
import java.util.List;

/** AnnotatedStringKt's range helpers. */
public final class TextRangeUtils {
    public static boolean overlaps(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }

    /** The span styles over [start, end) of text, moved to start at 0 (getLocalSpanStyles). */
    public static List rangesIn(AnnotatedText text, int start, int end) {
        // An empty range, or a text with no span styles, gives null rather than an empty list.
        if (start == end || text.spanStyles == null) {
            return null;
        }
        // A range that covers the whole text returns the original list itself, not a copy.
        if (start == 0 && end >= text.text.length()) {
            return text.spanStyles;
        }
        ArrayList result = new ArrayList();
        for (Object o : text.spanStyles) {
            RangeEntry entry = (RangeEntry) o;
            if (overlaps(start, end, entry.start, entry.end)) {
                // Each end is clamped into [start, end] and then shifted by -start, so an entry
                // [2, 8) under the range [5, 10) becomes [0, 3).
                result.add(new RangeEntry(entry.item, Math.min(Math.max(entry.start, start), end) - start, Math.min(Math.max(entry.end, start), end) - start));
            }
        }
        return result;
    }
}
