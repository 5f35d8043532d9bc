/*
 * Builds the radio app's main screen as a Compose composable lambda. A root box with a background
 * brush holds a full-size column; the column contains a top bar, a content area chosen by the
 * string in selectedTab, an optional mini-player and the bottom navigation. After the column, up
 * to three alert dialogs and an error dialog are added, each only when its state asks for it. All
 * screen state is captured as State objects in the constructor and read during invoke. Callbacks
 * tied to a state are remembered in composer slots and rebuilt only when that state object
 * changes. Every startReplaceableGroup and startNode must be matched by endReplaceableGroup and
 * endNode in reverse order, or the composer's slot table is corrupted.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import rs.radio.auto.MainActivity;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-argument Kotlin function over a Composer and a changed-flags Integer, so it can be passed
 * wherever a composable content lambda of that shape is expected; invoke always returns Unit.
 */
public final class StationListScreen extends LambdaImpl implements Function2 {
    /**
     * Read through MainScreenLambda.readPlayerState as a String; a non-null value opens the error
     * dialog and its remembered dismiss callback is bound to this state.
     */
    public final State errorState;
    /**
     * Drives the first alert dialog through MainScreenLambda.isLoading; its dismiss callback and
     * both button lambdas capture this state.
     */
    public final State closeDialogState;
    public final State snackbarState;
    public final State dialogState;
    /**
     * Not read here directly; it is captured by the genre chip row, the home list and the other
     * lambdas that take it.
     */
    public final State genreState;
    public final State resumeLastState;
    public final State bassState;
    public final State autoStartState;
    public final State favoriteStations;
    /**
     * Read both directly as a Boolean and through MainScreenLambda.readReordering; it switches the
     * favourites list between normal and reorder mode and sets the chip's icon, label and selected
     * flag.
     */
    public final State isReordering;
    public final State searchTextState;
    /**
     * Holds the current tab as a String that the switch and several checks compare with literal
     * tab names, so a new tab needs matching literals in every such check.
     */
    public final State selectedTab;
    public final State stopAfterSongState;
    /**
     * The stations the normal list shows; its size is also the count printed in the section header
     * and its emptiness selects the "no stations" message.
     */
    public final List filteredStations;
    public final State selectedStation;
    public final State sortModeState;
    public final MainActivity activity;
    /**
     * Cast to MutableIntState when read, so the object passed in must be one at run time or the
     * cast throws ClassCastException.
     */
    public final IntState accentColorState;
    /**
     * Passed only into the reorder list lambda.
     */
    public final IntState reorderCounter;
    /**
     * The full favourites list, not the filtered one: it sets whether the reorder chip shows and
     * feeds the reorder list and the home tab.
     */
    public final List favorites;

    /**
     * Stores each argument in its field; the parameter order differs from the field order, and
     * since most parameters share the State type, swapping two of them at a call site compiles but
     * silently mixes up the screen's wiring.
     */
    public StationListScreen(State closeDialogState, State dialogState, State snackbarState, State selectedTab, MainActivity activity, ArrayList favorites, State selectedStation, State favoriteStations, State genreState, State searchTextState, State sortModeState, List filteredStations, State isReordering, IntState reorderCounter, State stopAfterSongState, State autoStartState, IntState accentColorState, State resumeLastState, State bassState, State errorState) {
        // Passes arity 2 to the base class to match invoke's composer and changed-flags arguments.
        super(2);
        this.closeDialogState = closeDialogState;
        this.dialogState = dialogState;
        this.snackbarState = snackbarState;
        this.selectedTab = selectedTab;
        this.activity = activity;
        this.favorites = favorites;
        this.selectedStation = selectedStation;
        this.favoriteStations = favoriteStations;
        this.genreState = genreState;
        this.searchTextState = searchTextState;
        this.sortModeState = sortModeState;
        this.filteredStations = filteredStations;
        this.isReordering = isReordering;
        this.reorderCounter = reorderCounter;
        this.stopAfterSongState = stopAfterSongState;
        this.autoStartState = autoStartState;
        this.accentColorState = accentColorState;
        this.resumeLastState = resumeLastState;
        this.bassState = bassState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ComposerImpl skippable;
        // Nothing changed since the last composition: skip this group
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippable = (ComposerImpl) $composer).getSkipping()) {
            // Skipping keeps the nodes from the last composition as they are, so no state in this
            // lambda is read in that case.
            skippable.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The root fills the whole screen and paints the app's background brush behind every
            // tab.
            Modifier rootModifier = BackgroundKt.backgroundBrush(SizeKt.fillMaxSize(), AppColors.backgroundBrush(), null, 6);
            // Fields are copied into locals so the nested branches and lambda constructors below
            // can use them directly.
            MainActivity activity = this.activity;
            List favorites = this.favorites;
            State selectedStation = this.selectedStation;
            State favoriteStations = this.favoriteStations;
            State genreState = this.genreState;
            ComposerImpl composer = (ComposerImpl) $composer;
            // Opens the root box group; it is the outermost of the groups closed by the four final
            // end calls.
            composer.startReplaceableGroup(733328855);
            // The root box places its children at top-start and does not pass minimum constraints
            // on to them.
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeConstants.TOP_START, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            // This node factory is reused for the column, the list column and the chip row; the
            // other nodes fetch theirs through UiNodeOperations.getConstructor.
            Function0 nodeFactory = UiNodeOperations.CONSTRUCTOR;
            Function3 rootContent = ComposeHelpers.materializerOf(rootModifier);
            Applier applier = composer.getApplier();
            // If the composer's applier is not an Applier, invalidApplier reports the error; the
            // throw after it only marks that this branch does not continue.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On the first composition a new layout node is created; on later ones the existing
            // node at this position is reused, which keeps its state.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOperations.SET_MEASURE_POLICY;
            // Applies the measure policy and then the composition locals to the current node
            // through the shared updater functions.
            ComposeHelpers.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = UiNodeOperations.SET_COMPOSITION_LOCALS;
            ComposeHelpers.set(composer, rootLocals, setLocals);
            Function2 setKeyHash = UiNodeOperations.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is pushed to the node only on insertion or when the
            // remembered hash differs, so recompositions with the same hash do no extra work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            // Materializes the root modifier onto the box node before any children are emitted,
            // then opens the box's content group.
            rootContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The inner column fills the box and lays its children out top to bottom from the
            // start edge.
            Modifier columnModifier = SizeKt.fillMaxSize();
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical topArrangement = Arrangements.TOP;
            Alignment.Horizontal startAlignment = ComposeConstants.START;
            MeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(topArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = ComposeHelpers.materializerOf(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            // Applies the column's modifier and also opens the column's content group with the
            // given key; that group is closed just before the column's endNode after the bottom
            // navigation.
            ComposeHelpers.invokeMaterialized(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // Remember pattern: the callback is reused unless selectedTab changed or the slot is
            // still empty on first composition.
            composer.startReplaceableGroup(1157296644);
            State selectedTab = this.selectedTab;
            boolean tabChanged = composer.changed(selectedTab);
            Object rememberedTab = composer.rememberedValue();
            Object empty = ComposeConstants.EMPTY;
            Object onTopBarAction = tabChanged || rememberedTab == empty ? new StateLambda(selectedTab, 2) : rememberedTab;
            composer.endReplaceableGroup();
            // The top bar gets the tab action, two activity actions and a flag that is true only
            // on the "Reprodukcija" tab.
            Screens.topBar((Function0) onTopBarAction, new ActivityLambda(activity, 2), new ActivityLambda(activity, 3), Intrinsics.areEqual((String) selectedTab.getValue(), "Reprodukcija"), composer, 0, 0);
            // selectedTab must hold a non-null String, because a Java switch on a null String
            // throws NullPointerException.
            String tab = (String) selectedTab.getValue();
            Alignment center = ComposeConstants.CENTER;
            // Read in both the player branch and the settings branch, so it is lifted out of the
            // switch.
            State stopAfterSongState = this.stopAfterSongState;
            // Content area for the selected tab
            switch (tab) {
                case "Reprodukcija": {
                    // Each case opens its own group key, so the composer can tell the tab layouts
                    // apart and replace one with another instead of mixing their slots.
                    composer.startReplaceableGroup(533113494);
                    // With no selected station the tab shows a prompt to pick one; with a station
                    // it shows the full player.
                    Station station = MainScreenLambda.readStation(selectedStation);
                    if (station == null) {
                        composer.startReplaceableGroup(533113609);
                        // The empty prompt takes the whole content area given by
                        // ContentModifiers.content(), and the box centres it.
                        Modifier emptyModifier = SizeKt.fillMaxSize(ContentModifiers.content());
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy emptyPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int emptyKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                        Function0 emptyFactory = UiNodeOperations.getConstructor();
                        Function3 emptyContent = ComposeHelpers.materializerOf(emptyModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyFactory);
                        } else {
                            composer.useNode();
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.set(composer, emptyPolicy, UiNodeOperations.getSetMeasurePolicy());
                        ComposeHelpers.set(composer, emptyLocals, UiNodeOperations.getSetCompositionLocals());
                        Function2 emptyKeyHashSetter = UiNodeOperations.getSetCompositeKeyHash();
                        // Same rule as for the root: the key hash is stored and applied only when
                        // inserting or when the slot holds a different value.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.nextSlot(), emptyKeyHash)) {
                            composer.updateValue(emptyKeyHash);
                            composer.apply(emptyKeyHash, emptyKeyHashSetter);
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.invokeMaterialized(0, emptyContent, SkippableUpdater.of(composer), composer, 2058660585);
                        Alignment.Horizontal centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
                        // Icon, title, subtitle and button are stacked with a gap of 12 and
                        // centred horizontally.
                        SpacedArrangement spacing = Arrangements.spacedBy(12);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy emptyColumnPolicy = ColumnLayout.rememberMeasurePolicy(spacing, centerHorizontally, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int emptyColumnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                        Function0 emptyColumnFactory = UiNodeOperations.getConstructor();
                        // The inner column uses the bare modifier, so it wraps its content and the
                        // enclosing box centres it.
                        Function3 emptyColumnContent = ComposeHelpers.materializerOf(baseModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.set(composer, emptyColumnPolicy, UiNodeOperations.getSetMeasurePolicy());
                        ComposeHelpers.set(composer, emptyColumnLocals, UiNodeOperations.getSetCompositionLocals());
                        Function2 emptyColumnKeyHashSetter = UiNodeOperations.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.nextSlot(), emptyColumnKeyHash)) {
                            composer.updateValue(emptyColumnKeyHash);
                            composer.apply(emptyColumnKeyHash, emptyColumnKeyHashSetter);
                        }
                        SkippableUpdater.begin(composer);
                        emptyColumnContent.invoke(SkippableUpdater.of(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ImageVector radioIcon = MoreIcons.radioIcon();
                        long iconTint = AppColors.accent();
                        // The radio icon is drawn at size 54 in the accent colour with no content
                        // description.
                        IconKt.Icon(radioIcon, null, SizeKt.size(baseModifier, 54), iconTint, composer, 432, 0);
                        // Text keys go through TranslationsKt.localize, so the Serbian literal is
                        // the lookup key and changing it changes which translation is found.
                        String title = TranslationsKt.localize("Izaberi radio-stanicu");
                        long titleColor = ThemeColors.primaryText();
                        FontWeight bold = FontWeights.bold();
                        // The title is 20 sp and bold in the primary text colour.
                        TextKt.Text(title, null, titleColor, EventFlags.sp(20), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 200064, 0, 131026);
                        // The subtitle uses a fixed colour constant instead of a theme colour.
                        TextKt.Text(TranslationsKt.localize("Tvoja muzika po\u010dinje ovde"), null,
                                ColorKt.Color(4288521133L), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        composer.startReplaceableGroup(1157296644);
                        // The browse callback is remembered against selectedTab and stored back
                        // with updateValue when it is rebuilt.
                        boolean browseChanged = composer.changed(selectedTab);
                        Object browseCallback = composer.nextSlot();
                        if (browseChanged || browseCallback == empty) {
                            browseCallback = new StateLambda(selectedTab, 10);
                            composer.updateValue(browseCallback);
                        }
                        composer.endReplaceableGroup();
                        Function0 onBrowse = (Function0) browseCallback;
                        // The button uses the accent colour and a static label composable from
                        // StaticContent.
                        EventFlags.button(onBrowse, null, false, null, ButtonStyles.colors(AppColors.accent(), composer, 14), null, null, null, null,
                                StaticContent.browseButtonLabel(), composer, 805306368, 494);
                        // These nine closing calls unwind, innermost first, the callback group's
                        // parent column content, the column node and its groups, then the centring
                        // box node and its groups, and finally the empty-state group opened
                        // before them.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    } else {
                        // A separate group key from the empty branch, so switching between having
                        // and not having a station swaps the subtree cleanly.
                        composer.startReplaceableGroup(533114615);
                        // playing comes from the activity's playback state while stopAfterSong
                        // comes from the state passed in; both are forwarded because the player
                        // screen takes them as separate arguments.
                        boolean playing = (Boolean) MainActivity.getPlayingState(activity).getValue();
                        // Favourite status is found by checking whether the station's id is in the
                        // collection read from favoriteStations.
                        boolean favorite = MainScreenLambda.readFavorites(favoriteStations).contains(station.getId());
                        boolean stopAfterSong = (Boolean) stopAfterSongState.getValue();
                        String nowPlaying = (String) MainActivity.getNowPlayingState(activity).getValue();
                        // Each action is a small lambda object picked by a selector number; the
                        // two PlayerStateLambda instances share activity and selectedStation but
                        // use different selectors.
                        StationFavoriteLambda onToggleFavorite = new StationFavoriteLambda(activity, station, favoriteStations, 3);
                        ActivityLambda onActivityAction = new ActivityLambda(activity, 4);
                        PlayerStateLambda onStationAction = new PlayerStateLambda(activity, selectedStation, 1);
                        PlayerStateLambda onStationDismiss = new PlayerStateLambda(activity, selectedStation, 0);
                        composer.startReplaceableGroup(1157296644);
                        // Only the back callback is remembered; the other callbacks above are
                        // newly built on every composition.
                        boolean backChanged = composer.changed(selectedTab);
                        Object backCallback = composer.nextSlot();
                        if (backChanged || backCallback == empty) {
                            backCallback = new StateLambda(selectedTab, 3);
                            composer.updateValue(backCallback);
                        }
                        composer.endReplaceableGroup();
                        // All values passed here are read from state during this composition, so a
                        // change to any of them recomposes this lambda.
                        Screens.playerScreen(station, playing, favorite, stopAfterSong, nowPlaying, onToggleFavorite, onActivityAction, onStationAction, onStationDismiss,
                                (Function0) backCallback, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    // Closes the "Reprodukcija" case group after whichever inner branch ran.
                    composer.endReplaceableGroup();
                    break;
                }
                case "Stanice":
                // Both list tabs share one layout; the differences between them are keyed off the
                // tab string inside it.
                case "Omiljene": {
                    composer.startReplaceableGroup(533108481);
                    // The list column takes the full width of the content area and stacks its
                    // children from the top.
                    Modifier listModifier = SizeKt.fillMaxWidth(ContentModifiers.content(), 1.0F);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy listPolicy = ColumnLayout.rememberMeasurePolicy(topArrangement, startAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int listKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                    Function3 listContent = ComposeHelpers.materializerOf(listModifier);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, listPolicy, setMeasurePolicy);
                    ComposeHelpers.set(composer, listLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    // Materializes the list column's modifier and opens its content group, which
                    // is closed before this column's endNode.
                    ComposeHelpers.invokeMaterialized(0, listContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The search field is bound to searchTextState, whose text is read here as a
                    // String; its change callback writes back to the same state.
                    State query = searchTextState;
                    String queryText = (String) query.getValue();
                    composer.startReplaceableGroup(1157296644);
                    boolean queryChanged = composer.changed(query);
                    Object queryCallback = composer.rememberedValue();
                    // Stored with updateRememberedValue, the same remember pattern as the other
                    // callbacks but through a different composer call.
                    if (queryChanged || queryCallback == empty) {
                        queryCallback = new StateValueLambda(query, 4);
                        composer.updateRememberedValue(queryCallback);
                    }
                    composer.endReplaceableGroup();
                    Function1 onQueryChange = (Function1) queryCallback;
                    Modifier fieldWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    float horizontalPadding = 16;
                    // The search field spans the full width with 16 of horizontal padding and then
                    // 10 of padding below it.
                    Modifier fieldPadded = PaddingKt.padding(fieldWidth, horizontalPadding, 0.0F, 2);
                    float bottomPadding = 10;
                    Modifier fieldModifier = PaddingKt.padding(fieldPadded, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    Function2 placeholder = StaticContent.searchPlaceholder;
                    Function2 leadingIcon = StaticContent.searchIcon;
                    // The trailing icon is a keyed composable lambda over the query state, so it
                    // stays the same object across recompositions.
                    Function2 trailingIcon = ComposeHelpers.composableLambda(composer, 1914747039, new StateComposableLambda(query, 0));
                    float cornerRadius = 18;
                    // The field is rounded with a corner radius of 18.
                    Shape fieldShape = Shapes.rounded(cornerRadius);
                    long accentColor = AppColors.accent();
                    long borderColor = ColorKt.Color(4281875524L);
                    // Focused and unfocused backgrounds use the same colour constant, so the
                    // field's background does not change with focus.
                    long focusedBackground = ColorKt.Color(4280427818L);
                    long unfocusedBackground = ColorKt.Color(4280427818L);
                    long fieldTextColor = ColorPalette.defaultTextColor;
                    // The field shows queryText and reports edits through onQueryChange; it takes
                    // the static placeholder and search icon and uses the accent colour for its
                    // highlight colours.
                    TextFields.textField(queryText, onQueryChange, fieldModifier, false, false, null, null, placeholder, leadingIcon, trailingIcon, null, null, null, false, null, null,
                            null, true, 0, 0, null, fieldShape, TextFieldStyles.colors(fieldTextColor, fieldTextColor, focusedBackground, unfocusedBackground, AppColors.accent(), accentColor, borderColor, composer, 2147477196), composer,
                            918552960, 12582912, 0, 1965176);
                    // This group is always opened, so the slot layout has the same shape whether
                    // or not the genre row is shown.
                    composer.startReplaceableGroup(785099580);
                    if (Intrinsics.areEqual((String) selectedTab.getValue(), "Stanice")) {
                        // The genre chip row exists only on "Stanice"; its items come from an
                        // ActivityStateLambda over genreState.
                        EventFlags.lazyRow(PaddingKt.padding(baseModifier, horizontalPadding, 2), null, null, false, new SpacedArrangement(8), null,
                                null, false, new ActivityStateLambda(activity, genreState, 5), composer, 24582, 238);
                    }
                    composer.endReplaceableGroup();
                    Modifier rowModifier = PaddingKt.padding(baseModifier, horizontalPadding, 2);
                    float smallSpacing = 8;
                    // Chips in the sort row are spaced 8 apart and the row has the same 16 of
                    // horizontal padding as the search field.
                    SpacedArrangement rowSpacing = new SpacedArrangement(smallSpacing);
                    composer.startReplaceableGroup(1157296644);
                    State sortMode = sortModeState;
                    boolean sortChanged = composer.changed(sortMode);
                    Object rowContent = composer.rememberedValue();
                    // The sort row's item builder is remembered against sortModeState and rebuilt
                    // only when that state object changes.
                    if (sortChanged || rowContent == empty) {
                        rowContent = new StateValueLambda(sortMode, 5);
                        composer.updateRememberedValue(rowContent);
                    }
                    composer.endReplaceableGroup();
                    // The second chip row is built from sortModeState and appears on both list tabs.
                    EventFlags.lazyRow(rowModifier, null, null, false, rowSpacing, null, null, false, (Function1) rowContent, composer, 24582, 238);
                    // The header label depends on the tab, and the count text is the filtered
                    // list's size followed by the localized word; for example 12 shown stations
                    // give "12 " plus that word.
                    String header = TranslationsKt.localize(Intrinsics.areEqual((String) selectedTab.getValue(), "Omiljene") ? "OMILJENE STANICE"
                            : "SVE RADIO STANICE");
                    List shown = filteredStations;
                    // The header reuses the 18 and 10 values as its padding.
                    Screens.sectionHeader(header, shown.size() + " " + TranslationsKt.localize("STANICA"), PaddingKt.padding(baseModifier, cornerRadius, bottomPadding),
                            null, null, composer, 384, 24);
                    // Wraps the optional reorder chip in an always-present group so the slot
                    // structure stays stable.
                    composer.startReplaceableGroup(785100656);
                    boolean favoritesTab = Intrinsics.areEqual((String) selectedTab.getValue(), "Omiljene");
                    State reordering = isReordering;
                    // The reorder chip appears only on the favourites tab and only when there are
                    // at least two favorites, since a single entry cannot be reordered; the size
                    // checked is the full favorites list, not the filtered one.
                    if (favoritesTab && favorites.size() > 1) {
                        // The chip row has 16 of horizontal padding and 6 below it.
                        Modifier chipModifier = PaddingKt.padding(PaddingKt.padding(baseModifier, horizontalPadding,
                                0.0F, 2), 0.0F, 0.0F, 0.0F, 6, 7);
                        composer.startReplaceableGroup(693286680);
                        // The chip sits in a row arranged from the start and aligned to the top.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, ComposeConstants.TOP, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Function3 chipRowContent = ComposeHelpers.materializerOf(chipModifier);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeHelpers.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        // Opens the chip row's content group, which is closed just before the
                        // row's endNode below.
                        ComposeHelpers.invokeMaterialized(0, chipRowContent, SkippableUpdater.of(composer), composer, 2058660585);
                        // Icon, label and selected flag all follow the reordering flag: true gives
                        // the done icon and "Gotovo", false gives the reorder icon and "Uredi
                        // redosled".
                        ImageVector chipIcon = ((Boolean) reordering.getValue()).booleanValue() ? MoreIcons.doneIcon() : MoreIcons.reorderIcon();
                        String chipLabel = TranslationsKt.localize(MainScreenLambda.readReordering(reordering) ? "Gotovo" : "Uredi redosled");
                        boolean chipSelected = MainScreenLambda.readReordering(reordering);
                        composer.startReplaceableGroup(1157296644);
                        // The toggle callback is remembered against the reordering state.
                        boolean reorderChanged = composer.changed(reordering);
                        Object onToggleReorder = composer.nextSlot();
                        if (reorderChanged || onToggleReorder == empty) {
                            onToggleReorder = new StateLambda(reordering, 9);
                            composer.updateValue(onToggleReorder);
                        }
                        composer.endReplaceableGroup();
                        Screens.actionChip(chipIcon, chipLabel, chipSelected, (Function0) onToggleReorder, composer, 0, 0);
                        // Closes the chip row's content group, its node and its two layout groups
                        // in reverse order of opening.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    // Exactly one of four bodies is shown, checked in this order: loading spinner,
                    // empty message, reorder list, normal list. Each has its own group key.
                    if ((Boolean) MainActivity.getLoadingState(activity).getValue()) {
                        composer.startReplaceableGroup(785101208);
                        Modifier loadingModifier = SizeKt.fillMaxSize();
                        composer.startReplaceableGroup(733328855);
                        // The loading box fills the space and centres a circular indicator in the
                        // accent colour.
                        MeasurePolicy loadingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int loadingKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        Function0 loadingFactory = UiNodeOperations.getConstructor();
                        Function3 loadingContent = ComposeHelpers.materializerOf(loadingModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(loadingFactory);
                        } else {
                            composer.useNode();
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.set(composer, loadingPolicy, UiNodeOperations.getSetMeasurePolicy());
                        ComposeHelpers.set(composer, loadingLocals, UiNodeOperations.getSetCompositionLocals());
                        Function2 loadingKeyHashSetter = UiNodeOperations.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.nextSlot(), loadingKeyHash)) {
                            composer.updateValue(loadingKeyHash);
                            composer.apply(loadingKeyHash, loadingKeyHashSetter);
                        }
                        SkippableUpdater.begin(composer);
                        loadingContent.invoke(SkippableUpdater.of(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ProgressIndicators.circular(AppColors.accent(), composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    } else if (shown.isEmpty()) {
                        composer.startReplaceableGroup(785101403);
                        Modifier emptyListModifier = SizeKt.fillMaxSize();
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy emptyListPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int emptyListKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap emptyListLocals = composer.getCurrentCompositionLocalMap();
                        Function0 emptyListFactory = UiNodeOperations.getConstructor();
                        Function3 emptyListContent = ComposeHelpers.materializerOf(emptyListModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyListFactory);
                        } else {
                            composer.useNode();
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.set(composer, emptyListPolicy, UiNodeOperations.getSetMeasurePolicy());
                        ComposeHelpers.set(composer, emptyListLocals, UiNodeOperations.getSetCompositionLocals());
                        Function2 emptyListKeyHashSetter = UiNodeOperations.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.nextSlot(), emptyListKeyHash)) {
                            composer.updateValue(emptyListKeyHash);
                            composer.apply(emptyListKeyHash, emptyListKeyHashSetter);
                        }
                        SkippableUpdater.begin(composer);
                        ComposeHelpers.invokeMaterialized(0, emptyListContent, SkippableUpdater.of(composer), composer, 2058660585);
                        // The wording is chosen from the tab read through readGenre: "Omiljene"
                        // gets the no-favourites message, any other list tab the nothing-found
                        // message.
                        TextKt.Text(TranslationsKt.localize(Intrinsics.areEqual(MainScreenLambda.readGenre(selectedTab), "Omiljene") ? "Jo\u0161 nema omiljenih stanica"
                                : "Nema prona\u0111enih stanica"), null, ColorKt.Color(4288521133L),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                                131066);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    } else if ((Boolean) reordering.getValue() && Intrinsics.areEqual(MainScreenLambda.readGenre(selectedTab), "Omiljene")) {
                        composer.startReplaceableGroup(785101693);
                        // Both lists share 8 dp horizontal and 8 dp top padding with 10 dp at the
                        // bottom; the reorder list iterates the full favorites list while the
                        // normal list iterates the filtered one.
                        EventFlags.lazyColumn(ContentModifiers.content(), null, PaddingKt.paddingValues(smallSpacing, smallSpacing, bottomPadding, 2), false, null, null,
                                null, false, new ReorderListLambda(favorites, activity, reorderCounter, 10), composer, 384, 250);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(785102457);
                        // The normal list gets the filtered stations plus the selection, favourite
                        // and tab states, so tapping an item can act on all of them.
                        EventFlags.lazyColumn(ContentModifiers.content(), null, PaddingKt.paddingValues(smallSpacing, smallSpacing, bottomPadding, 2), false, null, null,
                                null, false, new StationListLambda(shown, selectedStation, favoriteStations, activity, selectedTab, 2), composer, 384, 250);
                        composer.endReplaceableGroup();
                    }
                    // Closes the list column's content group, its node and its two layout groups,
                    // then the list tab's case group.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    break;
                }
                case "Pode\u0161avanja": {
                    // Each setting is read once and paired with a toggle lambda that captures the
                    // activity and that setting's state, each with its own selector.
                    composer.startReplaceableGroup(533115572);
                    State autoStartSetting = autoStartState;
                    // The auto-start flag is read through MainScreenLambda.isAutoStart and not by
                    // a direct getValue.
                    boolean autoStart = MainScreenLambda.isAutoStart(autoStartSetting);
                    ActivityStateLambda onAutoStartToggle = new ActivityStateLambda(activity, autoStartSetting, 0);
                    boolean stopAfterSong = (Boolean) stopAfterSongState.getValue();
                    ActivityStateLambda onStopAfterSongToggle = new ActivityStateLambda(activity, stopAfterSongState, 1);
                    IntState accentColor = accentColorState;
                    int accentColorValue = ((MutableIntState) accentColor).getIntValue();
                    // The value 25 selects the callback's accent-colour case, which stores the
                    // picked colour in accentColor.
                    ActivityIntStateLambda onAccentColorChange = new ActivityIntStateLambda(activity, 25, accentColor);
                    State resumeLast = resumeLastState;
                    // The resume-last-station toggle lambda uses selector 2.
                    boolean resumeLastStation = MainScreenLambda.isResumeLastStation(resumeLast);
                    ActivityStateLambda onResumeLastToggle = new ActivityStateLambda(activity, resumeLast, 2);
                    State bass = bassState;
                    // The settings screen gets five value and callback pairs (auto-start,
                    // stop-after-song, accent colour, resume-last-station, bass), then one
                    // activity action and a dialogState lambda; these lambdas are not remembered
                    // and are rebuilt on every composition.
                    Screens.settingsScreen(autoStart, onAutoStartToggle, stopAfterSong, onStopAfterSongToggle, accentColorValue, onAccentColorChange, resumeLastStation, onResumeLastToggle, MainScreenLambda.isBassEnabled(bass), new ActivityStateLambda(activity, bass, 3),
                            new ActivityLambda(activity, 0), new StateLambda(this.dialogState, 9), composer, 0, 0);
                    composer.endReplaceableGroup();
                    break;
                }
                case "Po\u010detna": {
                    composer.startReplaceableGroup(533102581);
                    // The home tab is a lazy column that spans the content width.
                    Modifier homeModifier = SizeKt.fillMaxWidth(ContentModifiers.content(), 1.0F);
                    float homePadding = 16;
                    // Padding values 16, 4, 16 and 16 with a gap of 16 between items.
                    EventFlags.lazyColumn(homeModifier, null, new Padding(homePadding, 4, homePadding, homePadding), false, new SpacedArrangement(homePadding), null, null, false,
                            new MainScreenLambda(activity, favorites, selectedStation, selectedTab, favoriteStations, genreState, 1), composer, 24576, 234);
                    composer.endReplaceableGroup();
                    break;
                }
                default:
                    // An unknown tab string still opens and closes a group, so the content area is
                    // empty but the group count stays the same.
                    composer.startReplaceableGroup(533116701);
                    composer.endReplaceableGroup();
                    break;
            }
            // Always-open group for the mini-player. It shows only when a station is selected and
            // the tab is not "Reprodukcija"; for example, a selected station on "Stanice" shows
            // it, while on "Reprodukcija" the full player is shown instead.
            composer.startReplaceableGroup(533116808);
            if (MainScreenLambda.readStation(selectedStation) != null && !Intrinsics.areEqual(MainScreenLambda.readGenre(selectedTab), "Reprodukcija")) {
                Station current = MainScreenLambda.readStation(selectedStation);
                // selectedStation is read a second time here, and checkNotNull throws if that read
                // returns null.
                Intrinsics.checkNotNull(current);
                boolean playing = (Boolean) MainActivity.getPlayingState(activity).getValue();
                String nowPlaying = (String) MainActivity.getNowPlayingState(activity).getValue();
                composer.startReplaceableGroup(1157296644);
                boolean openChanged = composer.changed(selectedTab);
                Object onOpenPlayer = composer.nextSlot();
                // The open-player callback is remembered against selectedTab.
                if (openChanged || onOpenPlayer == empty) {
                    onOpenPlayer = new StateLambda(selectedTab, 4);
                    composer.updateValue(onOpenPlayer);
                }
                composer.endReplaceableGroup();
                // The mini-player comes after the content area in the column, so it sits between
                // the content and the bottom navigation.
                Screens.miniPlayer(current, playing, nowPlaying, (Function0) onOpenPlayer, new ActivityLambda(activity, 1), composer, 0);
            }
            composer.endReplaceableGroup();
            // The tab string read through readGenre tells the bottom navigation which item to
            // highlight.
            String currentTab = MainScreenLambda.readGenre(selectedTab);
            composer.startReplaceableGroup(1157296644);
            boolean navChanged = composer.changed(selectedTab);
            Object onTabSelected = composer.nextSlot();
            // The tab-selection callback takes the chosen tab as its argument and is remembered
            // against selectedTab.
            if (navChanged || onTabSelected == empty) {
                onTabSelected = new StateValueLambda(selectedTab, 2);
                composer.updateValue(onTabSelected);
            }
            composer.endReplaceableGroup();
            Screens.bottomNavigation(currentTab, (Function1) onTabSelected, composer, 0);
            // Closes the column's content group, the column node and its two layout groups; the
            // dialogs after this are children of the root box, not of the column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Each dialog has its own group that is opened whether or not the dialog shows, so
            // showing or hiding one does not shift the slots of the others.
            composer.startReplaceableGroup(-839597635);
            State closeDialogState = this.closeDialogState;
            // The first dialog is shown when isLoading reports true for closeDialogState; its dismiss
            // callback clears that state through selector 13.
            if (MainScreenLambda.isLoading(closeDialogState)) {
                // The container, title and text colours are the same for all three alert dialogs.
                long containerColor = ColorKt.Color(4280296233L);
                long titleColor = ThemeColors.primaryText();
                long textColor = ColorKt.Color(4290757836L);
                composer.startReplaceableGroup(1157296644);
                boolean dialogChanged = composer.changed(closeDialogState);
                Object onDismiss = composer.nextSlot();
                if (dialogChanged || onDismiss == empty) {
                    // The dismiss callback is remembered against closeDialogState and stored with
                    // updateValue.
                    onDismiss = new StateLambda(closeDialogState, 13);
                    composer.updateValue(onDismiss);
                }
                composer.endReplaceableGroup();
                // The confirm button lambda captures the activity so confirming can act on it,
                // while the dismiss button lambda only touches closeDialogState.
                Dialogs.alertDialog((Function0) onDismiss, ComposeHelpers.composableLambda(composer, 933530734, new DialogConfirmLambda(activity, closeDialogState)), null, ComposeHelpers.composableLambda(composer, 233464364, new StateComposableLambda(closeDialogState, 2)), null,
                        StaticContent.topBarDialogTitle(), StaticContent.topBarDialogText(), null, containerColor, 0L, titleColor, textColor, 0.0F, null, composer, 102435888, 54, 12948);
            }
            composer.endReplaceableGroup();
            State errorState = this.errorState;
            // A null message means no error dialog; any non-null String is shown as the error
            // text.
            String error = MainScreenLambda.readPlayerState(errorState);
            composer.startReplaceableGroup(-839596320);
            if (error != null) {
                composer.startReplaceableGroup(1157296644);
                boolean errorChanged = composer.changed(errorState);
                Object onDismiss = composer.nextSlot();
                if (errorChanged || onDismiss == empty) {
                    // The error dialog's dismiss callback is remembered against errorState.
                    onDismiss = new StateLambda(errorState, 15);
                    composer.updateValue(onDismiss);
                }
                composer.endReplaceableGroup();
                Screens.errorDialog(error, (Function0) onDismiss, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-839596243);
            State dialogState = this.dialogState;
            // The second alert shows while isPlaying(dialogState) is true; the settings screen's
            // dialogState lambda is also bound to this state.
            if (MainScreenLambda.isPlaying(dialogState)) {
                long containerColor = ColorKt.Color(4280296233L);
                long titleColor = ThemeColors.primaryText();
                long textColor = ColorKt.Color(4290757836L);
                composer.startReplaceableGroup(1157296644);
                boolean dialogChanged = composer.changed(dialogState);
                Object onDismiss = composer.nextSlot();
                if (dialogChanged || onDismiss == empty) {
                    onDismiss = new StateLambda(dialogState, 16);
                    composer.updateValue(onDismiss);
                }
                composer.endReplaceableGroup();
                // Unlike the other alerts, the text slot is a composable built from
                // SongHistoryLambda over the activity, and the activity-capturing button lambda is
                // in the fourth argument, not the second.
                Dialogs.alertDialog((Function0) onDismiss, ComposeHelpers.composableLambda(composer, -914263387, new StateComposableLambda(dialogState, 3)), null, ComposeHelpers.composableLambda(composer, 631820515, new DialogActivityLambda(activity, dialogState, 1)),
                        null, StaticContent.dialogTitle(), ComposeHelpers.composableLambda(composer, -1344020928, new SongHistoryLambda(activity, 0)), null, containerColor, 0L, titleColor, textColor, 0.0F, null, composer,
                        102435888, 54, 12948);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-798773924);
            State snackbarState = this.snackbarState;
            // The third alert is driven by isShowRds(snackbarState) and uses the static title and
            // text from StaticContent.
            if (MainScreenLambda.isShowRds(snackbarState)) {
                long containerColor = ColorKt.Color(4280296233L);
                long titleColor = ThemeColors.primaryText();
                long textColor = ColorKt.Color(4290757836L);
                composer.startReplaceableGroup(1157296644);
                boolean dialogChanged = composer.changed(snackbarState);
                Object onDismiss = composer.nextSlot();
                if (dialogChanged || onDismiss == empty) {
                    onDismiss = new StateLambda(snackbarState, 11);
                    composer.updateValue(onDismiss);
                }
                composer.endReplaceableGroup();
                // Here the activity-capturing lambda is in the second argument and the lambda that
                // only touches snackbarState is in the fourth.
                Dialogs.alertDialog((Function0) onDismiss, ComposeHelpers.composableLambda(composer, 1621344038, new DialogActivityLambda(activity, snackbarState, 0)), null, ComposeHelpers.composableLambda(composer, -1127539356, new StateComposableLambda(snackbarState, 1)),
                        null, StaticContent.snackbarDialogTitle(), StaticContent.snackbarDialogText(), null, containerColor, 0L, titleColor, textColor, 0.0F, null, composer, 102435888, 54, 12948);
            }
            composer.endReplaceableGroup();
            // These four calls close the root box's content group, the root box node and its two
            // groups; the dialog groups above are already closed.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // The Unit result is all callers receive; the composed tree itself is the output.
        return Unit.INSTANCE;
    }
}
