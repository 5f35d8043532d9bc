/*
 * Collects plain text plus three lists of ranges (span styles, paragraph styles and tagged
 * annotations) and joins them into one AnnotatedText. Every range taken from an appended
 * AnnotatedText is shifted by the builder's length just before that append, so it keeps pointing
 * at the same characters in the combined text. Appending a slice also keeps only the paragraph
 * styles and annotations that TextRangeUtils.overlaps accepts for the slice, clipped to the slice
 * bounds. toAnnotatedString resolves every stored range against the final length and turns each
 * empty list into null.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * The joined plain text. Its length before each append is the offset added to the incoming
     * ranges.
     */
    public final StringBuilder builder;
    /**
     * SpanStyle ranges in builder coordinates, added through addSpan, either directly or by the
     * append methods.
     */
    public final ArrayList spanRanges;
    /**
     * ParagraphStyle ranges in builder coordinates.
     */
    public final ArrayList styleRanges;
    /**
     * Annotation ranges in builder coordinates, each carrying the tag of its source entry.
     */
    public final ArrayList annotationRanges;

    public AnnotatedStringBuilder(AnnotatedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.builder = new StringBuilder(16);
        this.spanRanges = new ArrayList();
        this.styleRanges = new ArrayList();
        this.annotationRanges = new ArrayList();
        // The builder is empty at this point, so the offset is 0 and the initial text keeps its
        // own range positions.
        this.appendAnnotated(text);
    }

    /**
     * Stores the range exactly as given, with no bounds check here. The builder's length at build
     * time is passed to resolve in toAnnotatedString.
     */
    public final void addSpan(SpanStyle style, int start, int end) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.spanRanges.add(new StyleRange(style, start, end));
    }

    @Override
    public final Appendable append(CharSequence value) {
        // AnnotatedText is checked first so that its styles are carried over. Any other
        // CharSequence adds characters only, and a null value goes to StringBuilder, which appends
        // "null".
        if (value instanceof AnnotatedText) {
            this.appendAnnotated((AnnotatedText) value);
        } else {
            this.builder.append(value);
        }
        return this;
    }

    public final void appendAnnotated(AnnotatedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder builder = this.builder;
        // Example: the builder holds "Hi " (length 3) and the appended text "there" has a span
        // 0..5. That span is stored as 3..8.
        int offset = builder.length();
        builder.append(text.text);
        List spanStyles = text.spanStyles;
        // A null list means the text has no entries of that kind and is skipped. The same applies
        // to the paragraph and annotation lists below.
        if (spanStyles != null) {
            int i = 0;
            for (int size = spanStyles.size(); i < size; ++i) {
                RangeEntry entry = (RangeEntry) spanStyles.get(i);
                this.addSpan((SpanStyle) entry.item, entry.start + offset, entry.end + offset);
            }
        }

        List paragraphStyles = text.paragraphStyles;
        if (paragraphStyles != null) {
            int i = 0;
            for (int size = paragraphStyles.size(); i < size; ++i) {
                RangeEntry entry = (RangeEntry) paragraphStyles.get(i);
                ParagraphStyle style = (ParagraphStyle) entry.item;
                int start = entry.start + offset;
                int end = entry.end + offset;
                Intrinsics.checkNotNullParameter(style, "style");
                this.styleRanges.add(new StyleRange(style, start, end));
            }
        }

        List annotations = text.annotations;
        if (annotations != null) {
            int i = 0;
            for (int size = annotations.size(); i < size; ++i) {
                RangeEntry entry = (RangeEntry) annotations.get(i);
                // The tag of each entry goes into the stored range, so annotations can be matched
                // by tag after the build.
                this.annotationRanges.add(new StyleRange(entry.item, entry.start + offset, entry.end + offset, entry.tag));
            }
        }
    }

    /**
     * Reads the builder without changing it, so it can be called again and appending can continue
     * afterwards. Each call creates new lists.
     */
    public final AnnotatedText toAnnotatedString() {
        StringBuilder builder = this.builder;
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "text.toString()");
        ArrayList spanRanges = this.spanRanges;
        ArrayList spans = new ArrayList(spanRanges.size());
        int i = 0;
        for (int size = spanRanges.size(); i < size; ++i) {
            // Each range is resolved with the full text length at the time of this call, not the
            // length when the range was added.
            spans.add(((StyleRange) spanRanges.get(i)).resolve(builder.length()));
        }

        // An empty list becomes null, so a result with no spans looks the same as an AnnotatedText
        // built without any spans.
        if (spans.isEmpty()) {
            spans = null;
        }

        ArrayList styleRanges = this.styleRanges;
        ArrayList paragraphs = new ArrayList(styleRanges.size());
        i = 0;
        for (int size = styleRanges.size(); i < size; ++i) {
            paragraphs.add(((StyleRange) styleRanges.get(i)).resolve(builder.length()));
        }

        if (paragraphs.isEmpty()) {
            paragraphs = null;
        }

        ArrayList annotationRanges = this.annotationRanges;
        ArrayList annotations = new ArrayList(annotationRanges.size());
        i = 0;
        for (int size = annotationRanges.size(); i < size; ++i) {
            annotations.add(((StyleRange) annotationRanges.get(i)).resolve(builder.length()));
        }

        if (annotations.isEmpty()) {
            annotations = null;
        }

        return new AnnotatedText(text, spans, paragraphs, annotations);
    }

    @Override
    public final Appendable append(CharSequence value, int startIndex, int endIndex) {
        if (value instanceof AnnotatedText) {
            AnnotatedText text = (AnnotatedText) value;
            Intrinsics.checkNotNullParameter(text, "text");
            StringBuilder builder = this.builder;
            // This is the slice's position in the builder. Every copied range is shifted by it
            // after it has been made relative to the slice.
            int initialLength = builder.length();
            String source = text.text;
            // StringBuilder throws IndexOutOfBoundsException for an invalid start or end, before
            // any range is added.
            builder.append(source, startIndex, endIndex);
            // Whatever TextRangeUtils.rangesIn returns for the slice is shifted by initialLength,
            // in the same way as the paragraph and annotation entries below.
            List spans = TextRangeUtils.rangesIn(text, startIndex, endIndex);
            if (spans != null) {
                int i = 0;
                for (int size = spans.size(); i < size; ++i) {
                    RangeEntry entry = (RangeEntry) spans.get(i);
                    this.addSpan((SpanStyle) entry.item, entry.start + initialLength, entry.end + initialLength);
                }
            }

            List paragraphs;
            // An empty slice adds no paragraph styles or annotations. Spans still go through
            // rangesIn above.
            if (startIndex != endIndex) {
                paragraphs = text.paragraphStyles;
                if (paragraphs != null) {
                    // only a partial range needs the styles filtered and clipped
                    if (startIndex != 0 || endIndex < source.length()) {
                        ArrayList overlapping = new ArrayList(paragraphs.size());
                        int i = 0;
                        for (int size = paragraphs.size(); i < size; ++i) {
                            Object element = paragraphs.get(i);
                            RangeEntry entry = (RangeEntry) element;
                            // Entries that TextRangeUtils.overlaps rejects for the slice are
                            // dropped before clipping.
                            if (TextRangeUtils.overlaps(startIndex, endIndex, entry.start, entry.end)) {
                                overlapping.add(element);
                            }
                        }

                        ArrayList clipped = new ArrayList(overlapping.size());
                        paragraphs = clipped;
                        i = 0;
                        for (int size = overlapping.size(); i < size; ++i) {
                            RangeEntry entry = (RangeEntry) overlapping.get(i);
                            clipped.add(new RangeEntry(entry.item,
                                    RangesKt.coerceIn(entry.start, startIndex, endIndex) - startIndex, RangesKt.coerceIn(entry.end, startIndex, endIndex) - startIndex));
                        }
                    }
                }
            } else {
                paragraphs = null;
            }

            if (paragraphs != null) {
                int i = 0;
                for (int size = paragraphs.size(); i < size; ++i) {
                    RangeEntry entry = (RangeEntry) paragraphs.get(i);
                    ParagraphStyle style = (ParagraphStyle) entry.item;
                    int start = entry.start + initialLength;
                    int end = entry.end + initialLength;
                    Intrinsics.checkNotNullParameter(style, "style");
                    this.styleRanges.add(new StyleRange(style, start, end));
                }
            }

            List annotations = null;
            if (startIndex != endIndex) {
                List sourceAnnotations = text.annotations;
                if (sourceAnnotations != null) {
                    // This mirrors the paragraph path, with the same full-text shortcut and the
                    // same clipping, except that each clipped entry keeps its tag.
                    if (startIndex != 0 || endIndex < source.length()) {
                        ArrayList overlapping = new ArrayList(sourceAnnotations.size());
                        int i = 0;
                        for (int size = sourceAnnotations.size(); i < size; ++i) {
                            Object element = sourceAnnotations.get(i);
                            RangeEntry entry = (RangeEntry) element;
                            if (TextRangeUtils.overlaps(startIndex, endIndex, entry.start, entry.end)) {
                                overlapping.add(element);
                            }
                        }

                        ArrayList clipped = new ArrayList(overlapping.size());
                        sourceAnnotations = clipped;
                        i = 0;
                        for (int size = overlapping.size(); i < size; ++i) {
                            RangeEntry entry = (RangeEntry) overlapping.get(i);
                            String tag = entry.tag;
                            int start = RangesKt.coerceIn(entry.start, startIndex, endIndex) - startIndex;
                            int end = RangesKt.coerceIn(entry.end, startIndex, endIndex) - startIndex;
                            clipped.add(new RangeEntry(entry.item, start, end, tag));
                        }
                    }

                    // This holds either the clipped list or, for a full-text slice, the source
                    // list unchanged, whose offsets already start at 0.
                    annotations = sourceAnnotations;
                }
            }

            if (annotations != null) {
                int i = 0;
                for (int size = annotations.size(); i < size; ++i) {
                    RangeEntry entry = (RangeEntry) annotations.get(i);
                    this.annotationRanges.add(new StyleRange(entry.item, entry.start + initialLength, entry.end + initialLength, entry.tag));
                }
            }
        } else {
            // A plain CharSequence slice adds characters only.
            this.builder.append(value, startIndex, endIndex);
        }

        return this;
    }

    @Override
    public final Appendable append(char value) {
        // A single char adds no ranges.
        this.builder.append(value);
        return this;
    }
}
