/*
 * Provides a set of two-argument function objects whose behavior is chosen by an int kind, with
 * shared instances VARIANT_0 to VARIANT_16. Kind 0 takes a size and a LayoutDirection and returns
 * 0 for Ltr or the rounded size otherwise. Every other kind casts its arguments and forwards them
 * to measureIntrinsic. measureIntrinsic maps the kind to one of four queries on an
 * IntrinsicMeasurable: minimum or maximum intrinsic width or height. Several kinds share the same
 * query.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda with arity 2, so it can be passed wherever a Function2 over a measurable and an int, or
 * for kind 0 a size and a direction, is expected.
 */
public final class IntrinsicSizeFunction extends Lambda implements Function2 {
    /**
     * VARIANT_0 is the only shared instance that takes the layout-direction path in invoke.
     */
    public static final IntrinsicSizeFunction VARIANT_0 = new IntrinsicSizeFunction(0);
    public static final IntrinsicSizeFunction VARIANT_1 = new IntrinsicSizeFunction(1);
    public static final IntrinsicSizeFunction VARIANT_2 = new IntrinsicSizeFunction(2);
    public static final IntrinsicSizeFunction VARIANT_3 = new IntrinsicSizeFunction(3);
    public static final IntrinsicSizeFunction VARIANT_4 = new IntrinsicSizeFunction(4);
    public static final IntrinsicSizeFunction VARIANT_5 = new IntrinsicSizeFunction(5);
    public static final IntrinsicSizeFunction VARIANT_6 = new IntrinsicSizeFunction(6);
    public static final IntrinsicSizeFunction VARIANT_7 = new IntrinsicSizeFunction(7);
    public static final IntrinsicSizeFunction VARIANT_8 = new IntrinsicSizeFunction(8);
    public static final IntrinsicSizeFunction VARIANT_9 = new IntrinsicSizeFunction(9);
    public static final IntrinsicSizeFunction VARIANT_10 = new IntrinsicSizeFunction(10);
    public static final IntrinsicSizeFunction VARIANT_11 = new IntrinsicSizeFunction(11);
    public static final IntrinsicSizeFunction VARIANT_12 = new IntrinsicSizeFunction(12);
    public static final IntrinsicSizeFunction VARIANT_13 = new IntrinsicSizeFunction(13);
    public static final IntrinsicSizeFunction VARIANT_14 = new IntrinsicSizeFunction(14);
    public static final IntrinsicSizeFunction VARIANT_15 = new IntrinsicSizeFunction(15);
    public static final IntrinsicSizeFunction VARIANT_16 = new IntrinsicSizeFunction(16);
    /**
     * Selects the branch in both invoke and measureIntrinsic. Fixed at construction.
     */
    public final int kind;

    public IntrinsicSizeFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    public final Integer measureIntrinsic(IntrinsicMeasurable scope, int value) {
        // Mapping: kinds 1, 4, 8, 9, 12, and the default (0, 16 or any unknown kind) give min
        // width. Kinds 2, 3, 6, 10, 11 and 14 give max width. Kinds 5 and 13 give min height.
        // Kinds 7 and 15 give max height.
        switch (this.kind) {
            case 1 -> {
                // The Kotlin null check throws at once if scope is null, before any measurement
                // call.
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                // value is passed through unchanged as the cross-axis size for the intrinsic
                // query, and the int result is boxed into an Integer.
                return scope.minIntrinsicWidth(value);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicWidth(value);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicHeight(value);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicHeight(value);
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicWidth(value);
            }
            case 9 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicWidth(value);
            }
            case 10 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 12 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicWidth(value);
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicHeight(value);
            }
            case 14 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicWidth(value);
            }
            case 15 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.maxIntrinsicHeight(value);
            }
            // Reached for kind 16 and any unlisted kind. It also covers kind 0 if measureIntrinsic
            // is called directly, even though invoke routes kind 0 elsewhere.
            default -> {
                Intrinsics.checkNotNullParameter(scope, "$this$intrinsicSize");
                return scope.minIntrinsicWidth(value);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 takes (Number, LayoutDirection) and all other kinds take (IntrinsicMeasurable,
                // Number). Arguments of the wrong type throw ClassCastException.
                int size = ((Number) p1).intValue();
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                // -1.0F * (float) -1 is 1.0, so the factor is 2 for any direction other than Ltr
                // and 0 for Ltr. Example: size 7, Rtl gives 2 * 3.5 = 7.0, which rounds to 7. Ltr
                // gives 0 * 3.5 = 0.
                return CoroutineUtils.roundToInt(
                        (1 + (layoutDirection != LayoutDirection.Ltr ? -1.0F * (float) -1 : -1.0F)) * ((float) size / 2.0F)
                );
            }
            case 1 -> {
                // Casting p2 to Number accepts any boxed numeric type, and intValue truncates
                // fractions.
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 2 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 3 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 4 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 5 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 6 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 7 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 8 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 9 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 10 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 11 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 12 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 13 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 14 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            case 15 -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
            // Handles kind 16 and any kind not listed. measureIntrinsic then applies its own
            // default, which is min width.
            default -> {
                return this.measureIntrinsic((IntrinsicMeasurable) p1, ((Number) p2).intValue());
            }
        }
    }
}
