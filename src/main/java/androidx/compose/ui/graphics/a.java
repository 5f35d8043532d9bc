package androidx.compose.ui.graphics;

/** ColorKt */
public final class a {
    /** Color(int) */
    public static long b(int color) {
        return ColorKt.Color(color);
    }

    /** Color(long) */
    public static long c(long color) {
        return ColorKt.Color(color);
    }
}
