/*
 * Compose card content for a featured station. While station is null, it shows a fixed-height box
 * with a centered progress spinner. Otherwise it lays out a clickable card with a gradient
 * background, holding a padded column. The column stacks a header row with a status label, a
 * logo-and-text row with the name, tags and now-playing line, and a row of favorite, play and open
 * buttons. Every layout node follows the same sequence: open groups, create or reuse the node, set
 * its measure policy, composition locals and key hash, run its materialized modifier, and later
 * close it with endNode, innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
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
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity 3 matches the ColumnScope receiver, composer and changed flags; every other input is fixed
 * when the card lambda is constructed.
 */
public final class StationCardContent extends Lambda implements Function3 {
    public final Station station;
    /**
     * Used twice: wrapped in a remembered InvokeAction for the whole card, and passed directly as
     * the open button's handler.
     */
    public final Function0 onCardClick;
    /**
     * Changed bitmask of the enclosing call, of which three slots are forwarded: the low slot to
     * StationLogo, and the slots at shifts 9 and 12 to the play and open buttons.
     */
    public final int changedFlags;
    /**
     * Chooses between the two header labels and is handed to ToggleIconContent for the play icon.
     */
    public final boolean isLive;
    public final String nowPlaying;
    public final Function1 onFavoriteClick;
    public final Function0 onPlayClick;
    /**
     * Not called here; it goes to StationContentLambda, which builds the favorite button's icon
     * content.
     */
    public final Function1 isFavorite;

    public StationCardContent(int changedFlags, String nowPlaying, Function0 onCardClick, Function0 onPlayClick,
            Function1 onFavoriteClick, Function1 isFavorite, Station station, boolean isLive) {
        super(3);
        this.station = station;
        this.onCardClick = onCardClick;
        this.changedFlags = changedFlags;
        this.isLive = isLive;
        this.nowPlaying = nowPlaying;
        this.onFavoriteClick = onFavoriteClick;
        this.onPlayClick = onPlayClick;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        ComposerImpl skippingComposer;
        // 81 masks three bits, and the result must be exactly 16; only then, and only if the
        // composer is skipping, is the body skipped, so nothing is emitted and Unit is returned.
        if ((changed & 81) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            if (this.station == null) {
                // No station yet: centered progress indicator
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(765149608);
                // The placeholder takes full width and a height of 190, so the card area keeps a
                // size while no station is set.
                Modifier boxModifier = SizeKt.height(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 190);
                Alignment center = ComposeConstants.CENTER;
                composerImpl.startReplaceableGroup(733328855);
                // The box centers its children, and false is the propagate-min-constraints
                // argument of rememberBoxMeasurePolicy.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                // The compound key hash and current locals are read before the node starts and are
                // applied to the node once it exists.
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeOperations.CONSTRUCTOR;
                Function3 boxContent = ComposeHelpers.materializerOf(boxModifier);
                // Node emission requires the composer's applier to be an Applier; otherwise
                // invalidApplier is called before any node is touched.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only its properties are set again.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, boxPolicy, UiNodeOperations.SET_MEASURE_POLICY);
                ComposeHelpers.set(composerImpl, boxLocals, UiNodeOperations.SET_COMPOSITION_LOCALS);
                Function2 setKeyHash = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insertion, or when the value stored in the slot
                // differs from the current hash; otherwise the write is skipped.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                // The placeholder path invokes the materialized modifier content and opens the
                // 2058660585 group itself, where the card path below does both through
                // invokeMaterialized.
                boxContent.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                // The spinner is drawn in the app accent color.
                ProgressIndicators.circularProgress(0.0f, 0, 0, 29, AppColors.accent(), 0L, composerImpl, null);
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                // Closes the replaceable group that began this branch, after endNode has closed
                // the box.
                composerImpl.endReplaceableGroup();
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(765149767);
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                ColorValue[] gradientColors = new ColorValue[3];
                // Three fixed colors build the gradient in listed order, and the brush is applied
                // over a full-width modifier.
                long startColor = androidx.compose.ui.graphics.ColorKt.Color(4280625458L);
                gradientColors[0] = new ColorValue(startColor);
                long middleColor = androidx.compose.ui.graphics.ColorKt.Color(4280234818L);
                gradientColors[1] = new ColorValue(middleColor);
                long endColor = androidx.compose.ui.graphics.ColorKt.Color(4280296233L);
                gradientColors[2] = new ColorValue(endColor);
                Modifier gradientModifier = BackgroundKt.backgroundBrush(fillWidth,
                        Brushes.gradient(CollectionUtils.listOf(gradientColors)), null, 6);
                composerImpl.startReplaceableGroup(1157296644);
                Function0 cardClick = this.onCardClick;
                // The card's click wrapper is rebuilt only when the onCardClick instance changes
                // or the slot is empty on first composition, so the clickable modifier keeps the
                // same action across recompositions.
                boolean cardClickChanged = composerImpl.changed(cardClick);
                Object cardClickAction = composerImpl.rememberedValue();
                Object empty = ComposeConstants.EMPTY;
                if (cardClickChanged || cardClickAction == empty) {
                    cardClickAction = new InvokeAction(cardClick, 7);
                    composerImpl.updateRememberedValue(cardClickAction);
                }
                composerImpl.endReplaceableGroup();
                // The clickable wraps the gradient modifier, so taps anywhere on the outer box
                // reach onCardClick.
                Modifier cardModifier = BackgroundKt.clickable(gradientModifier, (Function0) cardClickAction);
                Station station = this.station;
                Function0 playClick = this.onPlayClick;
                Function0 openClick = this.onCardClick;
                composerImpl.startReplaceableGroup(733328855);
                // The outer box aligns its child to the top start and carries the gradient and
                // click modifier; the padded column is its only child.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeConstants.TOP_START, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeOperations.CONSTRUCTOR;
                Function3 boxContent = ComposeHelpers.materializerOf(cardModifier);
                // The applier is read once, and the same reference is checked before each nested
                // node below; nodeFactory and the three setters are likewise shared by every node.
                Applier applier = composerImpl.getApplier();
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = UiNodeOperations.SET_MEASURE_POLICY;
                ComposeHelpers.set(composerImpl, boxPolicy, setMeasurePolicy);
                Function2 setLocals = UiNodeOperations.SET_COMPOSITION_LOCALS;
                ComposeHelpers.set(composerImpl, boxLocals, setLocals);
                Function2 setKeyHash = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                // Runs the box's materialized modifier content and passes the group key
                // 2058660585, as each later node does.
                ComposeHelpers.invokeMaterialized(0, boxContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // The inner column fills the width with 16 of padding, stacks its children from
                // the top and aligns them to the start.
                Modifier columnModifier = PaddingKt.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16);
                composerImpl.startReplaceableGroup(-483455358);
                Arrangement.Vertical top = Arrangements.TOP;
                Alignment.Horizontal start = ComposeConstants.START;
                MeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(top, start, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 columnContent = ComposeHelpers.materializerOf(columnModifier);
                // Each nested node repeats the applier check, create-or-reuse step and property
                // setting of the outer box; only the policy, modifier and key hash differ.
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, columnLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                // spaceBetween puts the status label at the left edge and the "FM / INTERNET" tag
                // at the right, both centered vertically.
                Arrangement.Horizontal spaceBetween = Arrangements.spaceBetween;
                Alignment.Vertical centerVertically = ComposeConstants.CENTER_VERTICALLY;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int headerKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 headerContent = ComposeHelpers.materializerOf(headerModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, headerPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, headerLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, headerContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                boolean isLive = this.isLive;
                // isLive picks one of two fixed strings, and either one is passed through localize
                // before display.
                String label = TranslationsKt.localize(isLive ? "\u25cf  U\u017dIVO" : "RADIO 47 SELEKCIJA");
                long accent = AppColors.accent();
                long labelSize = EventFlags.sp(10);
                FontWeight bold = FontWeights.bold;
                // The label is drawn in the accent color at 10 sp in bold.
                TextKt.Text(label, null, accent, labelSize, null, bold, null, EventFlags.em(1.1), null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 12782592, 0, 130898);
                TextKt.Text("FM / INTERNET", null, androidx.compose.ui.graphics.ColorKt.Color(4290099907L), EventFlags.sp(9), null,
                        FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
                // Closes the header row; the 17-high spacer then separates it from the info row.
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                PaddingKt.Spacer(SizeKt.height(modifier, 17),
                        composerImpl, 6);
                // The info row spaces its items 14 apart, centers them vertically and holds the
                // logo and the text column.
                SpacedArrangement logoSpacing = new SpacedArrangement(14);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy infoPolicy = RowLayout.rowMeasurePolicy(logoSpacing, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int infoKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
                // The info row carries no extra modifier, so materializerOf receives the bare
                // Modifier.Companion.
                Function3 infoContent = ComposeHelpers.materializerOf(modifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, infoPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, infoLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, infoContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // The logo area is an 88 square clipped to a rounded shape of 20 and then filled
                // with a fixed color; because clip comes first, the fill follows the rounded
                // outline.
                Modifier logoModifier = BackgroundKt.background(
                        androidx.compose.ui.draw.ClipKt.clip(SizeKt.size(modifier, 88), Shapes.rounded(20)),
                        androidx.compose.ui.graphics.ColorKt.Color(4281612609L), Graphics.rectangleShape);
                int changedFlags = this.changedFlags;
                // The low slot of changedFlags is forwarded as the flags for the station argument,
                // with 384 added; e.g. 2 & 14 | 384 = 386.
                RadioScreens.StationLogo(station, logoModifier, 48, composerImpl, changedFlags & 14 | 384, 0);
                Modifier textModifier = WeightModifiers.fillWeight();
                SpacedArrangement textSpacing = new SpacedArrangement(5);
                composerImpl.startReplaceableGroup(-483455358);
                // The text column stacks the name, subtitle and now-playing row 5 apart and aligns
                // them to the start.
                MeasurePolicy textPolicy = ColumnLayout.rememberMeasurePolicy(textSpacing, start, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int textKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 textContent = ComposeHelpers.materializerOf(textModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, textPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, textLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, textContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // The station name is drawn in white at 20 sp in bold.
                TextKt.Text(station.getName(), null, Colors.White, EventFlags.sp(20), null, bold, null, 0L, null, null, EventFlags.sp(23), 0, false,
                        2, 0, null, null, composerImpl, 200064, 3078, 121810);
                String tags = station.getTags();
                // Splits on commas without trimming, keeps at most two pieces and joins them with
                // a bullet: "pop,rock,jazz" gives "pop • rock". An empty tags string splits into
                // one empty piece and joins to "", so it falls back to the default, as null does.
                String subtitle;
                // First two tags joined, or a default subtitle when there are none
                if (tags == null
                        || StringsKt.isBlank(subtitle = CollectionsKt.joinToString(
                                CollectionsKt.take(StringsKt.split(tags, new char[]{','}), 2), " \u2022 ", null, null, null, 62))) {
                    subtitle = TranslationsKt.localize("Srpske radio stanice");
                }
                // The subtitle uses the shared secondary text color at 12 sp.
                TextKt.Text(subtitle, null, RadioScreens.secondaryTextColor, EventFlags.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composerImpl, 3456, 3072, 122866);
                // This row spaces items 6 apart and holds only the now-playing text.
                SpacedArrangement nowPlayingSpacing = new SpacedArrangement(6);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy nowPlayingPolicy = RowLayout.rowMeasurePolicy(nowPlayingSpacing, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int nowPlayingKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap nowPlayingLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 nowPlayingContent = ComposeHelpers.materializerOf(modifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, nowPlayingPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, nowPlayingLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nowPlayingKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(nowPlayingKeyHash, composerImpl, nowPlayingKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, nowPlayingContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                String nowPlaying = this.nowPlaying;
                // Hide the title when it is blank or just repeats the station name
                if (nowPlaying == null || StringsKt.isBlank(nowPlaying) || StringsKt.matchesName(nowPlaying, station.getName())) {
                    nowPlaying = null;
                }
                // When the title was dropped above, the fixed brand text is shown instead; e.g. a
                // nowPlaying equal to the station name is replaced by it.
                TextKt.Text(nowPlaying == null ? "Radio 47 Premium" : nowPlaying, null, androidx.compose.ui.graphics.ColorKt.Color(4290363079L),
                        EventFlags.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composerImpl, 3456, 3072,
                        122866);
                // These three closings match the now-playing row, the text column and the info
                // row, innermost first; changing one layout's nesting means moving its endNode as
                // well.
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                // A 15-high spacer separates the info row from the buttons.
                PaddingKt.Spacer(SizeKt.height(modifier, 15),
                        composerImpl, 6);
                // spaceBetween spreads the favorite, play and open buttons across the full width.
                Modifier buttonsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy buttonsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int buttonsKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 buttonsContent = ComposeHelpers.materializerOf(buttonsModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, buttonsPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, buttonsLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash);
                }
                ComposeHelpers.invokeMaterialized(0, buttonsContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(511388516);
                Function1 favoriteClick = this.onFavoriteClick;
                // The action captures both the handler and the station, so it is rebuilt when
                // either changes; | makes changed run on both values on every pass.
                boolean favoriteChanged = composerImpl.changed(favoriteClick) | composerImpl.changed(station);
                Object favoriteAction = composerImpl.rememberedValue();
                if (favoriteChanged || favoriteAction == empty) {
                    favoriteAction = new StationCallback(favoriteClick, 15, station);
                    composerImpl.updateRememberedValue(favoriteAction);
                }
                composerImpl.endReplaceableGroup();
                // The click goes to the remembered favoriteAction, and the icon is a composable
                // lambda keyed 528636437 around StationContentLambda, which receives isFavorite
                // and the station.
                Widgets.iconButton((Function0) favoriteAction, null, false, null, null,
                        ComposeHelpers.composableLambda(composerImpl, 528636437, new StationContentLambda(this.isFavorite, 8, station)),
                        composerImpl, 196608, 30);
                // The play button is a 54 circle in the accent color whose handler is passed
                // directly without remembering, and its icon comes from ToggleIconContent built
                // with isLive. Its flags come from the slot at shift 9, e.g. 1024 >> 9 & 14 = 2,
                // combined with 196608.
                Widgets.iconButton(playClick,
                        BackgroundKt.background(SizeKt.size(modifier, 54),
                                AppColors.accent(), Shapes.circle),
                        false, null, null, ComposeHelpers.composableLambda(composerImpl, -1547611906, new ToggleIconContent(0, isLive)),
                        composerImpl, changedFlags >> 9 & 14 | 196608, 28);
                // The open button reuses onCardClick with a shared singleton icon, and its flags
                // come from the slot at shift 12, e.g. 4096 >> 12 & 14 = 2.
                Widgets.iconButton(openClick, null, false, null, null, ComposableSingletons.openButtonIcon, composerImpl,
                        changedFlags >> 12 & 14 | 196608, 30);
                // These closings match the buttons row, the inner column and the outer box,
                // innermost first, and endReplaceableGroup then closes the branch group keyed
                // 765149767.
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                ComposeHelpers.endNode(composerImpl, false, true, false, false);
                composerImpl.endReplaceableGroup();
            }
        }
        // Both the skip path and either drawn branch return Unit here.
        return Unit.INSTANCE;
    }
}
