/*
 * Composable content for button labels and one list header, packed into a single three-argument
 * lambda class whose variant, fixed at construction, picks what is drawn. invoke casts its
 * arguments and either draws the header itself for variant 0 or forwards to Content. For every
 * other variant, Content checks the receiver scope, lets the composer skip when allowed, and
 * otherwise emits one Text call. Most labels go through TranslationsKt.localize. The variants
 * differ in the literal, the color source, whether TextStyles.Body is passed, and the trailing
 * integer arguments that go with those choices.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StationDialogContent extends Lambda implements Function3 {
    /**
     * Variant 0 is a lazy-list item header, so invoke handles it itself instead of passing it to
     * Content with a RowScope cast.
     */
    public static final StationDialogContent POPULAR_STATIONS_HEADER = new StationDialogContent(0);
    /**
     * Variants 1 to 18 are button row content and all reach Content. Variants 6, 7, 9, 10, 15 and
     * 18 draw exactly the same text with the same arguments.
     */
    public static final StationDialogContent OK_BUTTON = new StationDialogContent(1);
    public static final StationDialogContent DISMISS_FOREVER_BUTTON = new StationDialogContent(2);
    public static final StationDialogContent CLOSE_BUTTON = new StationDialogContent(3);
    public static final StationDialogContent STAY_BUTTON = new StationDialogContent(4);
    public static final StationDialogContent CLEAR_BUTTON = new StationDialogContent(5);
    public static final StationDialogContent CLOSE_DIALOG_BUTTON = new StationDialogContent(6);
    public static final StationDialogContent CLOSE_SHEET_BUTTON = new StationDialogContent(7);
    public static final StationDialogContent DELETE_BUTTON = new StationDialogContent(8);
    public static final StationDialogContent CLOSE_PANEL_BUTTON = new StationDialogContent(9);
    public static final StationDialogContent CLOSE_POPUP_BUTTON = new StationDialogContent(10);
    public static final StationDialogContent DOWNLOAD_INSTALL_BUTTON = new StationDialogContent(11);
    public static final StationDialogContent CANCEL_BUTTON = new StationDialogContent(12);
    public static final StationDialogContent LATER_BUTTON = new StationDialogContent(13);
    public static final StationDialogContent BUY_COFFEE_BUTTON = new StationDialogContent(14);
    public static final StationDialogContent CLOSE_INFO_BUTTON = new StationDialogContent(15);
    public static final StationDialogContent STATION_OVERVIEW_BUTTON = new StationDialogContent(16);
    public static final StationDialogContent DOWNLOAD_ORIGINAL_BUTTON = new StationDialogContent(17);
    public static final StationDialogContent CLOSE_MESSAGE_BUTTON = new StationDialogContent(18);
    /**
     * Selects the branch in both invoke and Content. Any value other than 0 to 17, including 18,
     * takes the default branches.
     */
    public final int variant;

    /**
     * The arity 3 passed to Lambda matches the three parameters of invoke.
     */
    public StationDialogContent(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Draws the label for a button variant. The row scope is only null-checked and not otherwise
     * used. Variant 0 has no case here, so a direct call with it falls to the default branch.
     */
    public final void Content(RowScope $this$TextButton, Composer composer, int bits) {
        switch (variant) {
            case 1:
                // Fails immediately if the row scope is null, before any composer call.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Skipping is allowed only when bits masked with 0x51 equals 16, that is, bit 4
                // set and bits 0 and 6 clear. So 0x10 or 0x30 qualifies, while 0x11 or 0x50 does
                // not. Even then, the composer must report getSkipping, or the text is drawn.
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.getSkipping()) {
                        // skipToGroupEnd moves the composer past this group, and returning before
                        // Text means nothing new is emitted while skipping.
                        $composer.skipToGroupEnd();
                        return;
                    }
                }
                // The OK label is a plain literal, not passed through localize, drawn with
                // Colors.defaultColor() and TextStyles.Body. Its trailing integers differ from
                // those of branches without a style, so they have to change together with the
                // arguments.
                TextKt.Text("OK", null, Colors.defaultColor(), 0L, null, TextStyles.Body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                return;
            case 2:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer2 = (ComposerImpl) composer;
                    if ($composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                }
                // Uses the shared ButtonColors.Default and no style argument, the pattern most
                // localized branches follow.
                TextKt.Text(TranslationsKt.localize("Ne prikazuj više"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 3:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer3 = (ComposerImpl) composer;
                    if ($composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                }
                // Same literal as the ButtonColors.Default branches, but drawn with
                // Colors.defaultColor() and TextStyles.Body like variant 1, with matching trailing
                // integers.
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, Colors.defaultColor(), 0L, null, TextStyles.Body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return;
            case 4:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer4 = (ComposerImpl) composer;
                    if ($composer4.getSkipping()) {
                        $composer4.skipToGroupEnd();
                        return;
                    }
                }
                // Identical to variant 2 apart from the literal.
                TextKt.Text(TranslationsKt.localize("Ostani"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 5:
                // The null-check message names $this$OutlinedButton instead. The Text call passes
                // 0L for color, no style, zero as its first flag and its own trailing mask.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$OutlinedButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer5 = (ComposerImpl) composer;
                    if ($composer5.getSkipping()) {
                        $composer5.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Očisti"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 6:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer6 = (ComposerImpl) composer;
                    if ($composer6.getSkipping()) {
                        $composer6.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 7, 9, 10, 15 and the default branch repeat this exact call, so changing
                // how this label looks means editing each of those branches.
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 7:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer7 = (ComposerImpl) composer;
                    if ($composer7.getSkipping()) {
                        $composer7.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 8: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer8 = (ComposerImpl) composer;
                    if ($composer8.getSkipping()) {
                        $composer8.skipToGroupEnd();
                        return;
                    }
                }
                // The label is computed into a local first, then drawn with Colors.defaultColor()
                // but no style. Variants 1, 3, 11 and 17 differ by also passing TextStyles.Body.
                String label = TranslationsKt.localize("Obriši");
                TextKt.Text(label, null, Colors.defaultColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return;
            }
            case 9:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer9 = (ComposerImpl) composer;
                    if ($composer9.getSkipping()) {
                        $composer9.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 10:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer10 = (ComposerImpl) composer;
                    if ($composer10.getSkipping()) {
                        $composer10.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 11: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer11 = (ComposerImpl) composer;
                    if ($composer11.getSkipping()) {
                        $composer11.skipToGroupEnd();
                        return;
                    }
                }
                String label = TranslationsKt.localize("Preuzmi i instaliraj");
                // Same color, style and trailing integers as variant 17.
                TextKt.Text(label, null, Colors.defaultColor(), 0L, null, TextStyles.Body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return;
            }
            case 12:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer12 = (ComposerImpl) composer;
                    if ($composer12.getSkipping()) {
                        $composer12.skipToGroupEnd();
                        return;
                    }
                }
                // Same form as variant 2 with another literal.
                TextKt.Text(TranslationsKt.localize("Odustani"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 13:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer13 = (ComposerImpl) composer;
                    if ($composer13.getSkipping()) {
                        $composer13.skipToGroupEnd();
                        return;
                    }
                }
                // Same form as variant 2 with another literal.
                TextKt.Text(TranslationsKt.localize("Kasnije"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 14:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$Button");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer14 = (ComposerImpl) composer;
                    if ($composer14.getSkipping()) {
                        $composer14.skipToGroupEnd();
                        return;
                    }
                }
                // The null-check message names $this$Button. The label is a literal not passed
                // through localize, drawn with TextStyles.Body and a fixed color built from a long
                // constant that variant 16 shares.
                TextKt.Text("☕  Buy me a coffee", null, androidx.compose.ui.graphics.ColorKt.Color(4279703837L), 0L, null, TextStyles.Body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                return;
            case 15:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer15 = (ComposerImpl) composer;
                    if ($composer15.getSkipping()) {
                        $composer15.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 16:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$Button");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer16 = (ComposerImpl) composer;
                    if ($composer16.getSkipping()) {
                        $composer16.skipToGroupEnd();
                        return;
                    }
                }
                // Uses the same fixed color constant as variant 14 but, unlike it, passes the
                // label through localize and sets no style.
                TextKt.Text(TranslationsKt.localize("Pregled stanica"), null, androidx.compose.ui.graphics.ColorKt.Color(4279703837L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 17: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer17 = (ComposerImpl) composer;
                    if ($composer17.getSkipping()) {
                        $composer17.skipToGroupEnd();
                        return;
                    }
                }
                // Same shape as variant 11 with a different literal, again using
                // Colors.defaultColor() and TextStyles.Body.
                String label = TranslationsKt.localize("Preuzmi originalnu");
                TextKt.Text(label, null, Colors.defaultColor(), 0L, null, TextStyles.Body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return;
            }
            // Covers variant 18 and any other value not listed, including 0 if Content is called
            // directly with it.
            default:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((bits & 0x51) == 16) {
                    ComposerImpl $composer18 = (ComposerImpl) composer;
                    if ($composer18.getSkipping()) {
                        $composer18.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Zatvori"), null, ButtonColors.Default, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
        }
    }

    /**
     * Receives the receiver scope, the composer and a boxed int of flags, unboxes the flags, and
     * chooses between the inline header and Content. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                // Variant 0 casts p1 to LazyItemScope while every other variant casts it to
                // RowScope. An instance given the other scope type fails with ClassCastException
                // at the cast.
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                // intValue accepts any Number, so a boxed Long would be narrowed to int here.
                int it = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Applies the same 0x51 == 16 rule as Content before asking the composer whether
                // it may skip.
                if ((it & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // The header uses a fixed color from a long constant, a size from
                    // EventFlags.sp(11), TextStyles.Title and a further measure from
                    // EventFlags.em(1.1). Its trailing integers match that set of arguments.
                    TextKt.Text(TranslationsKt.localize("POPULARNE STANICE"), null, androidx.compose.ui.graphics.ColorKt.Color(4293388781L), EventFlags.sp(11), null, TextStyles.Title, null, EventFlags.em(1.1), null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782976, 0, 130898);
                }
                // Unit is returned whether the header was skipped or drawn.
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 17 and the default make the same forwarding call. This switch only
                // separates them from variant 0, and Content picks the label again from variant.
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 2:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 3:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 4:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 5:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 6:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 7:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 8:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 9:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 10:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 11:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 12:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 13:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 14:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 15:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 16:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 17:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            default:
                Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
        }
    }
}
