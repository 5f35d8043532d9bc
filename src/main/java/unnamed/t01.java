package unnamed;

/** R8-merged holder: J0 is the app's translator (Translations.kt). */
public final class t01 {
    public static String J0(String text) {
        return TranslationsKt.localize(text);
    }
}
