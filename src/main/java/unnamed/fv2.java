package unnamed;

import kotlin.text.StringsKt;

/** R8-merged kotlin.text.StringsKt: r1 is isBlank. */
public final class fv2 {
    public static boolean r1(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
