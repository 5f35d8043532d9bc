package unnamed;

/** Merged holder: localize is the app's translator (Translations.kt). */
public final class Intrinsics {
    public static String localize(String text) {
        return TranslationsKt.localize(text);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
