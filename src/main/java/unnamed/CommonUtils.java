package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// R8-merged holder; these members forward to kotlin.jvm.internal.Intrinsics and
// kotlin.comparisons' compareValues; translate and stringResource are the app's translator
// (Translations.kt).
public abstract class CommonUtils {
    /** colorspace.Illuminant.D50, the connection white point, and its XYZ. */
    public static final WhitePoint STANDARD_WHITE = Illuminant.INSTANCE.getD50();
    public static final float[] STANDARD_WHITE_XYZ = Illuminant.INSTANCE.getD50Xyz$ui_graphics();

    public static String translate(String text) {
        return TranslationsKt.localize(text);
    }

    public static String stringResource(String text) {
        return TranslationsKt.localize(text);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The material icons of the top bar and the empty player (Icons.Filled VolumeUp, Share, Radio). */
    public static ImageVector soundOutputIcon() {
        return ComposeRuntime.soundOutputIcon();
    }

    public static ImageVector shareIcon() {
        return ComposeRuntime.shareIcon();
    }

    public static ImageVector emptyIcon() {
        return ComposeRuntime.emptyIcon();
    }
}
