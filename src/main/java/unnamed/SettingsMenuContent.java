/*
 * Supplies twenty-one fixed pieces of composable content (titles, prompts, a hint, a long message
 * and icons) as shared Function2 lambdas that fit Compose's (Composer, Int) content slots. A
 * caller hands one of the constants to a composable; invoke unboxes the changed flags and calls
 * content, which branches on $dataIndex. Text cases pass their string through
 * TranslationsKt.localize before drawing it. Icon cases either take a vector from ComposeRuntime
 * or build one on first use and keep it in a static field of another class, and cases 3 to 5 wrap
 * their icon in a top-start Box emitted node by node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuContent extends Lambda implements Function2 {
    /**
     * Every constant is one shared, stateless instance whose index alone picks the branch; index
     * 20 has no case label of its own, so it lands in default along with any other unlisted index.
     */
    public static final SettingsMenuContent BATTERY_AND_ALARM_TITLE = new SettingsMenuContent(0);
    public static final SettingsMenuContent CLOSE_APP_TITLE = new SettingsMenuContent(1);
    public static final SettingsMenuContent CLOSE_APP_QUESTION = new SettingsMenuContent(2);
    public static final SettingsMenuContent SOUND_OUTPUT_ICON = new SettingsMenuContent(3);
    public static final SettingsMenuContent SHARE_APP_ICON = new SettingsMenuContent(4);
    public static final SettingsMenuContent SETTINGS_ICON = new SettingsMenuContent(5);
    public static final SettingsMenuContent STATION_SEARCH_HINT = new SettingsMenuContent(6);
    public static final SettingsMenuContent OPEN_PLAYER_ICON = new SettingsMenuContent(7);
    public static final SettingsMenuContent EMPTY_ICON = new SettingsMenuContent(8);
    public static final SettingsMenuContent PREVIOUS_STATION_ICON = new SettingsMenuContent(9);
    public static final SettingsMenuContent NEXT_STATION_ICON = new SettingsMenuContent(10);
    public static final SettingsMenuContent STATION_LIST_ICON = new SettingsMenuContent(11);
    public static final SettingsMenuContent SLEEP_TIMER_TITLE = new SettingsMenuContent(12);
    public static final SettingsMenuContent SEARCH_ICON = new SettingsMenuContent(13);
    public static final SettingsMenuContent SONG_HISTORY_TITLE = new SettingsMenuContent(14);
    public static final SettingsMenuContent PLAY_DURATION_TITLE = new SettingsMenuContent(15);
    public static final SettingsMenuContent ALARM_STATION_TITLE = new SettingsMenuContent(16);
    public static final SettingsMenuContent CLEAR_ICON = new SettingsMenuContent(17);
    public static final SettingsMenuContent APP_LANGUAGE_TITLE = new SettingsMenuContent(18);
    public static final SettingsMenuContent UNOFFICIAL_COPY_TITLE = new SettingsMenuContent(19);
    public static final SettingsMenuContent UNOFFICIAL_COPY_MESSAGE = new SettingsMenuContent(20);
    /**
     * Set once in the constructor and read by both content and invoke, so an instance always draws
     * the same item.
     */
    public final int $dataIndex;

    public SettingsMenuContent(int dataIndex) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
        this.$dataIndex = dataIndex;
    }

    // Each case first skips the group when the composer reports nothing changed.
    public final void content(Composer composer, int i) {
        // Boxed zero handed to the Box materializer as its changed flags in cases 3 to 5.
        Integer num = 0;
        // Top-start alignment for the measure policy of the Box emitted in cases 3 to 5.
        Alignment alignment = ComposeConstants.TOP_START;
        // The empty modifier, used as the base for every size modifier below and as the modifier
        // the Box materializes.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Cases 0 to 19 match their constants; any other value, including 20, runs default and
        // shows the long message.
        switch (this.$dataIndex) {
            case 0:
                // The skip check is entered only when the masked flags equal 2; any other flags
                // fall through and draw without asking the composer.
                if ((i & 11) == 2) {
                    // Assumes the runtime's ComposerImpl; another Composer type would throw
                    // ClassCastException here, but only on this skip path.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Title text with TextStyles.Default as its style; the trailing ints are the
                // compiler's changed and default bitmasks for Text, so they must be recomputed if
                // an argument is added or dropped.
                TextKt.Text(TranslationsKt.localize("Baterija i budilnik"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Same title layout as case 0; only the localized string differs.
                TextKt.Text(TranslationsKt.localize("Zatvaranje aplikacije"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The style is null here, unlike in the titles, so Text keeps its default style,
                // and the bitmasks differ from case 0 accordingly.
                TextKt.Text(TranslationsKt.localize("Da li \u017eelite da zatvorite aplikaciju?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 3:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // Builds an inline Box by hand: three replaceable groups and one reusable node are
                // opened below, and none of them is closed before the ComposeHelpers.endNode call
                // at the end of the branch, so no early return may be added in between.
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                composerImpl5.startReplaceableGroup(733328855);
                // Measure policy for a top-start Box with propagateMinConstraints false.
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl5, 0);
                composerImpl5.startReplaceableGroup(-1323940314);
                // Captured before startReusableNode, so the values stored on the node below
                // reflect this group's position and locals.
                int keyHash = composerImpl5.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl5.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeOperations.CONSTRUCTOR;
                // Materializer that applies the modifier to the node; it runs only after the node
                // exists and its properties are set.
                Function3 materializer = ComposeHelpers.materializerOf(modifierCompanion);
                // If invalidApplier returns instead of throwing, throw null raises
                // NullPointerException, so the branch never goes on without an Applier.
                if (!(composerImpl5.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Order matters here: the reusable node must be started before it is created or
                // reused.
                composerImpl5.startReusableNode();
                // During first composition a fresh node comes from the CONSTRUCTOR factory; on
                // recomposition, useNode moves onto the existing one.
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(nodeFactory);
                } else {
                    composerImpl5.useNode();
                }
                // Hands the measure policy, and then the locals, to the node through its setter
                // lambdas.
                ComposeHelpers.set(composerImpl5, rememberBoxMeasurePolicy, UiNodeOperations.SET_MEASURE_POLICY);
                ComposeHelpers.set(composerImpl5, localMap, UiNodeOperations.SET_COMPOSITION_LOCALS);
                Function2 keyHashSetter = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
                // The hash is written on insertion, or when the value in the next slot differs,
                // for example a stored 7 against a current 9; an equal stored hash skips the
                // update.
                if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.nextSlot(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl5, keyHash, keyHashSetter);
                }
                // Applies the modifier with zero changed flags through a SkippableUpdater wrapping
                // this composer.
                materializer.invoke(new SkippableUpdater(composerImpl5), composerImpl5, num);
                // Third group opened in this branch; it holds the Box content.
                composerImpl5.startReplaceableGroup(2058660585);
                ImageVector soundOutputIcon = ComposeRuntime.soundOutputIcon();
                // Drawn inside the Box node, so the Box's top-start policy places it.
                IconKt.Icon(soundOutputIcon, TranslationsKt.localize("Izlaz zvuka"), SizeKt.size(modifierCompanion, 20), Colors.Unspecified, composerImpl5, 3456, 0);
                // Same closing call, with the same flags, as cases 4 and 5.
                ComposeHelpers.endNode(composerImpl5, false, true, false, false);
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                // Same Box construction as case 3, here with the share icon; a change to one of
                // the three copies has to be made in all of them.
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                composerImpl7.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl7, 0);
                composerImpl7.startReplaceableGroup(-1323940314);
                int keyHash2 = composerImpl7.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl7.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = UiNodeOperations.CONSTRUCTOR;
                Function3 materializer2 = ComposeHelpers.materializerOf(modifierCompanion);
                if (!(composerImpl7.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl7.startReusableNode();
                if (composerImpl7.getInserting()) {
                    composerImpl7.createNode(nodeFactory2);
                } else {
                    composerImpl7.useNode();
                }
                ComposeHelpers.set(composerImpl7, rememberBoxMeasurePolicy2, UiNodeOperations.SET_MEASURE_POLICY);
                ComposeHelpers.set(composerImpl7, localMap2, UiNodeOperations.SET_COMPOSITION_LOCALS);
                Function2 keyHashSetter2 = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
                if (composerImpl7.getInserting() || !Intrinsics.areEqual(composerImpl7.nextSlot(), keyHash2)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash2, composerImpl7, keyHash2, keyHashSetter2);
                }
                materializer2.invoke(new SkippableUpdater(composerImpl7), composerImpl7, num);
                composerImpl7.startReplaceableGroup(2058660585);
                ImageVector shareIcon = ComposeRuntime.shareIcon();
                // Share icon, also 20 units square and with a localized description.
                IconKt.Icon(shareIcon, TranslationsKt.localize("Podeli aplikaciju"), SizeKt.size(modifierCompanion, 20), Colors.Unspecified, composerImpl7, 3456, 0);
                ComposeHelpers.endNode(composerImpl7, false, true, false, false);
                return;
            case 5:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                // Box construction again, identical to cases 3 and 4 up to the icon.
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                composerImpl9.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl9, 0);
                composerImpl9.startReplaceableGroup(-1323940314);
                int keyHash3 = composerImpl9.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composerImpl9.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory3 = UiNodeOperations.CONSTRUCTOR;
                Function3 materializer3 = ComposeHelpers.materializerOf(modifierCompanion);
                if (!(composerImpl9.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl9.startReusableNode();
                if (composerImpl9.getInserting()) {
                    composerImpl9.createNode(nodeFactory3);
                } else {
                    composerImpl9.useNode();
                }
                ComposeHelpers.set(composerImpl9, rememberBoxMeasurePolicy3, UiNodeOperations.SET_MEASURE_POLICY);
                ComposeHelpers.set(composerImpl9, localMap3, UiNodeOperations.SET_COMPOSITION_LOCALS);
                Function2 keyHashSetter3 = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
                if (composerImpl9.getInserting() || !Intrinsics.areEqual(composerImpl9.nextSlot(), keyHash3)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash3, composerImpl9, keyHash3, keyHashSetter3);
                }
                materializer3.invoke(new SkippableUpdater(composerImpl9), composerImpl9, num);
                composerImpl9.startReplaceableGroup(2058660585);
                ImageVector settingsIcon = ComposeRuntime.settingsIcon();
                // Unlike cases 3 and 4, the description is passed as is without localize, the size
                // is 21, and the flags argument differs.
                IconKt.Icon(settingsIcon, "Pode\u0161avanja", SizeKt.size(modifierCompanion, 21), Colors.Unspecified, composerImpl9, 3504, 0);
                ComposeHelpers.endNode(composerImpl9, false, true, false, false);
                return;
            case 6:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                // Hint drawn in a fixed color, the same one case 13 uses to tint the search icon;
                // only the color is set, so no style is passed.
                TextKt.Text(TranslationsKt.localize(TranslationsKt.localize("Pretraga stanica\u2026")), null, ColorKt.Color(4286942101L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            case 7:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                // Cached in a static field: built on the first call that finds it null and reused
                // on every later call.
                ImageVector openPlayerIcon = NodeUpdater.openPlayerIcon;
                if (openPlayerIcon == null) {
                    // All four sizes are 24, so path coordinates map one to one onto the vector's
                    // default size.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    // Solid black fill for the single path added below.
                    SolidColor solidColor = ImageVectorBuilder.solidColor(Colors.Black);
                    PathBuilder pathBuilder = new PathBuilder();
                    // Relative steps from (21,11) go up 8 to (21,3), left 8 to (13,3), diagonally
                    // to (16.29,6.29), across to (6.29,16.29), then to (3,13), down 8 to (3,21),
                    // right 8 to (11,21), to (7.71,17.71) and (17.71,7.71), and close returns to
                    // (21,11).
                    pathBuilder.moveTo(21.0f, 11.0f);
                    pathBuilder.lineToRelative(0.0f, -8.0f);
                    pathBuilder.lineToRelative(-8.0f, 0.0f);
                    pathBuilder.lineToRelative(3.29f, 3.29f);
                    pathBuilder.lineToRelative(-10.0f, 10.0f);
                    pathBuilder.lineToRelative(-3.29f, -3.29f);
                    pathBuilder.lineToRelative(0.0f, 8.0f);
                    pathBuilder.lineToRelative(8.0f, 0.0f);
                    pathBuilder.lineToRelative(-3.29f, -3.29f);
                    pathBuilder.lineToRelative(10.0f, -10.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                    openPlayerIcon = imageVectorBuilder.build();
                    // Stored after building, so the next composition skips the rebuild.
                    NodeUpdater.openPlayerIcon = openPlayerIcon;
                }
                // Passing null for the modifier leaves Icon at its own default size.
                IconKt.Icon(openPlayerIcon, TranslationsKt.localize("Otvori plejer"), null, Colors.Unspecified, composer, 3072, 4);
                return;
            case 8:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                // Decorative icon with a null description and no modifier, so it is drawn at the
                // default size.
                IconKt.Icon(ComposeRuntime.emptyIcon(), null, null, Colors.Unspecified, composer, 3120, 4);
                return;
            case 9:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                // Same build-once cache as case 7, held in NavIcons.previousIcon.
                ImageVector previousIcon = NavIcons.previousIcon;
                if (previousIcon == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor solidColor2 = ImageVectorBuilder.solidColor(Colors.Black);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    // The first subpath visits (6,6), (2,6), (2,12) and (6,18) before it closes.
                    pathBuilder2.moveTo(6.0f, 6.0f);
                    pathBuilder2.horizontalLineTo(2.0f);
                    pathBuilder2.verticalLineTo(12.0f);
                    pathBuilder2.lineTo(6.0f, 18.0f);
                    pathBuilder2.close();
                    // The second subpath starts at (9.5,12); a relative step of (8.5,6) reaches
                    // (18,18), then it goes up to (18,6), and close gives a triangle pointing left
                    // at x 9.5.
                    pathBuilder2.moveTo(9.5f, 12.0f);
                    pathBuilder2.lineToRelative(8.5f, 6.0f);
                    pathBuilder2.lineTo(18.0f, 6.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                    previousIcon = imageVectorBuilder2.build();
                    NavIcons.previousIcon = previousIcon;
                }
                // Size 29 here and in case 10, larger than the other icons.
                IconKt.Icon(previousIcon, TranslationsKt.localize("Prethodna stanica"), SizeKt.size(modifierCompanion, 29), Colors.Unspecified, composer, 3456, 0);
                return;
            case 10:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                // Build-once cache held in EventFlags.nextIcon.
                ImageVector nextIcon = EventFlags.nextIcon;
                if (nextIcon == null) {
                    ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor solidColor3 = ImageVectorBuilder.solidColor(Colors.Black);
                    PathBuilder pathBuilder3 = new PathBuilder();
                    // From (6,18), a relative step of (8.5,-6) reaches (14.5,12), then the path
                    // goes to (6,6) and to (6,12) before it closes.
                    pathBuilder3.moveTo(6.0f, 18.0f);
                    pathBuilder3.lineToRelative(8.5f, -6.0f);
                    pathBuilder3.lineTo(6.0f, 6.0f);
                    pathBuilder3.verticalLineTo(12.0f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(16.0f, 6.0f);
                    pathBuilder3.verticalLineTo(12.0f);
                    pathBuilder3.horizontalLineTo(2.0f);
                    pathBuilder3.horizontalLineToRelative(6.0f);
                    pathBuilder3.horizontalLineTo(-2.0f);
                    pathBuilder3.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidColor3);
                    nextIcon = imageVectorBuilder3.build();
                    EventFlags.nextIcon = nextIcon;
                }
                // Localized description and size 29, matching the previous-station icon in case 9.
                IconKt.Icon(nextIcon, TranslationsKt.localize("Slede\u0107a stanica"), SizeKt.size(modifierCompanion, 29), Colors.Unspecified, composer, 3456, 0);
                return;
            case 11:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }
                // Taken from ComposeRuntime on every call, with no cache in this class.
                ImageVector listIcon = ComposeRuntime.listIcon();
                IconKt.Icon(listIcon, TranslationsKt.localize("Lista stanica"), SizeKt.size(modifierCompanion, 24), Colors.Unspecified, composer, 3456, 0);
                return;
            case 12:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }
                // Same title layout as case 0.
                TextKt.Text(TranslationsKt.localize("Tajmer za ga\u0161enje"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 13:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                // Build-once cache held in SearchIcons.searchIcon.
                ImageVector searchIcon = SearchIcons.searchIcon;
                if (searchIcon == null) {
                    ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor solidColor4 = ImageVectorBuilder.solidColor(Colors.Black);
                    PathBuilder pathBuilder4 = new PathBuilder();
                    pathBuilder4.moveTo(15.5f, 14.0f);
                    pathBuilder4.horizontalLineTo(-0.79f);
                    pathBuilder4.lineToRelative(-0.28f, -0.27f);
                    pathBuilder4.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                    pathBuilder4.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                    pathBuilder4.quadTo(3.0f, 5.91f, 3.0f, 9.5f);
                    pathBuilder4.quadTo(5.91f, 16.0f, 9.5f, 16.0f);
                    pathBuilder4.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                    pathBuilder4.lineToRelative(0.27f, 0.28f);
                    pathBuilder4.verticalLineTo(0.79f);
                    pathBuilder4.lineToRelative(5.0f, 4.99f);
                    pathBuilder4.lineTo(20.49f, 19.0f);
                    pathBuilder4.lineToRelative(-4.99f, -5.0f);
                    pathBuilder4.close();
                    // The second subpath passes (9.5,14), (5,9.5), (9.5,5) and (14,9.5), each 4.5
                    // from (9.5,9.5), the centre of the inner circle.
                    pathBuilder4.moveTo(9.5f, 14.0f);
                    pathBuilder4.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                    pathBuilder4.quadTo(7.01f, 5.0f, 9.5f, 5.0f);
                    pathBuilder4.quadTo(14.0f, 7.01f, 14.0f, 9.5f);
                    pathBuilder4.quadTo(11.99f, 14.0f, 9.5f, 14.0f);
                    pathBuilder4.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder4.getNodes(), solidColor4);
                    searchIcon = imageVectorBuilder4.build();
                    SearchIcons.searchIcon = searchIcon;
                }
                // No description or modifier; tinted with the same fixed color as the hint text in
                // case 6.
                IconKt.Icon(searchIcon, null, null, ColorKt.Color(4286942101L), composer, 3120, 4);
                return;
            case 14:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                // Same title layout as case 0.
                TextKt.Text(TranslationsKt.localize("Istorija pesama"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 15:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Koliko dugo da svira?"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Stanica za budilnik"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return;
                    }
                }
                // Build-once cache held in CollectionUtils.clearIcon.
                ImageVector clearIcon = CollectionUtils.clearIcon;
                if (clearIcon == null) {
                    ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor solidColor5 = ImageVectorBuilder.solidColor(Colors.Black);
                    PathBuilder pathBuilder5 = new PathBuilder();
                    // Twelve points trace a cross: the arms meet near the centre (12,12) at points
                    // 1.41 away, such as (12,10.59), and end 1.41 from each corner of the 5 to 19
                    // square, such as (19,6.41).
                    pathBuilder5.moveTo(19.0f, 6.41f);
                    pathBuilder5.lineTo(17.59f, 5.0f);
                    pathBuilder5.lineTo(12.0f, 10.59f);
                    pathBuilder5.lineTo(6.41f, 5.0f);
                    pathBuilder5.lineTo(5.0f, 6.41f);
                    pathBuilder5.lineTo(10.59f, 12.0f);
                    pathBuilder5.lineTo(5.0f, 17.59f);
                    pathBuilder5.lineTo(6.41f, 19.0f);
                    pathBuilder5.lineTo(12.0f, 13.41f);
                    pathBuilder5.lineTo(17.59f, 19.0f);
                    pathBuilder5.lineTo(19.0f, 17.59f);
                    pathBuilder5.lineTo(13.41f, 12.0f);
                    pathBuilder5.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder5, pathBuilder5.getNodes(), solidColor5);
                    clearIcon = imageVectorBuilder5.build();
                    CollectionUtils.clearIcon = clearIcon;
                }
                // Tinted Colors.White rather than Colors.Unspecified, and drawn with no
                // description.
                IconKt.Icon(clearIcon, null, null, Colors.White, composer, 3120, 4);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(TranslationsKt.localize("Jezik aplikacije"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            case 19:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return;
                    }
                }
                // Header style like the other titles, whereas default shows its message with no
                // style.
                TextKt.Text(TranslationsKt.localize("Neoriginalna kopija aplikacije"), null, 0L, 0L, null, TextStyles.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            // Reached by index 20, the UNOFFICIAL_COPY_MESSAGE constant, and by any index without
            // a case of its own.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return;
                    }
                }
                // Long message text with a null style, so like case 2 it keeps Text's default
                // style.
                TextKt.Text(TranslationsKt.localize("Ova kopija nije potpisana originalnim klju\u010dem i mo\u017eda je izmenjena. Preporu\u010dujemo da je obri\u0161e\u0161 i preuzme\u0161 originalnu aplikaciju sa zvani\u010dnog sajta."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches below make the same call and return Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.$dataIndex) {
            case 0:
                // obj must be a Composer and obj2 a Number; other types throw ClassCastException,
                // and a null obj2 throws NullPointerException.
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
