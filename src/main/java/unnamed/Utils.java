package unnamed;

import com.google.common.base.Preconditions;

/** R8-merged holder: media3's Assertions.checkArgument and the app's display name of a genre. */
public final class Utils {
    public static void checkArgument(boolean expression) {
        // Throws IllegalArgumentException when expression is false.
        Preconditions.checkArgument(expression);
    }

    public static String displayName(String name) {
        return TranslationsKt.localize(name);
    }
}
