/*
 * Passes straight to Kotlin's take, which keeps the first n characters of text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's take */
public final class TextOps {
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
