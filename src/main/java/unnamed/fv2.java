package unnamed;

import kotlin.text.StringsKt;

// R8-merged kotlin.text helpers: K1 = trim, r1 = isBlank, D1 = startsWith.
public abstract class fv2 {
    public static CharSequence K1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean r1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean D1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
