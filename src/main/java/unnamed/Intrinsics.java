package unnamed;

/** Merged holder: localize is the app's translator (Translations.kt). */
public final class Intrinsics {
    public static String localize(String text) {
        return TranslationsKt.localize(text);
    }
}
