package unnamed;

import java.util.List;

/**
 * Text with styled ranges (ui.text.AnnotatedString, whose range lists Java cannot reach): span
 * styles, paragraph styles and tagged annotations, each a list of RangeEntry or null when empty.
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        // length and charAt read text alone; the range lists play no part in the character view.
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Starts from an empty base, so the result holds only the start..end slice appended.
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(new AnnotatedText("", null, null, null));
        builder.append(this, start, end);
        return builder.toAnnotatedString();
    }

    @Override
    public String toString() {
        // Plain text only; the styled ranges are left out.
        return text;
    }
}
