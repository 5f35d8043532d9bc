package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged holder: translate and stringResource are the app's translator (Translations.kt). */
public final class CommonUtils {
    public static String translate(String text) {
        return TranslationsKt.localize(text);
    }

    public static String stringResource(String text) {
        return TranslationsKt.localize(text);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
