package unnamed;

/**
 * R8-merged holder: J0 is the app's translator (Translations.kt); t and s are Kotlin's
 * Intrinsics.checkNotNullParameter / checkNotNullExpressionValue.
 */
public final class t01 {
    public static void t(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void s(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String J0(String text) {
        return TranslationsKt.localize(text);
    }
}
