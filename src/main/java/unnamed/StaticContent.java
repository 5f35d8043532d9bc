/*
 * Builds each fixed composable piece once, as a static ComposableLambda over a content block from
 * SettingsMenuContent or StationDialogContent, so every use shares one instance. Two are public
 * fields; the others are reached through accessor methods that return the same instance on each
 * call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The screen's fixed composable pieces (the compiler's ComposableSingletons): texts, icons and labels. */
public final class StaticContent {
    /**
     * Each instance pairs an integer key, which the runtime uses to identify its group, with a
     * content block; false leaves the lambda untracked.
     */
    public static final ComposableLambda searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1441716914, false, SettingsMenuContent.STATION_SEARCH_HINT);
    public static final ComposableLambda searchIcon = ComposableLambdaKt.composableLambdaInstance(1509264751, false, SettingsMenuContent.SEARCH_ICON);
    /**
     * The private fields below are read only through the accessor methods at the end of the class.
     */
    private static final ComposableLambda closeAppTitle = ComposableLambdaKt.composableLambdaInstance(-1017343250, false, SettingsMenuContent.CLOSE_APP_TITLE);
    private static final ComposableLambda closeAppQuestion = ComposableLambdaKt.composableLambdaInstance(-525302161, false, SettingsMenuContent.CLOSE_APP_QUESTION);
    private static final ComposableLambda unofficialTitle = ComposableLambdaKt.composableLambdaInstance(1232104622, false, SettingsMenuContent.UNOFFICIAL_COPY_TITLE);
    private static final ComposableLambda unofficialMessage = ComposableLambdaKt.composableLambdaInstance(1724145711, false, SettingsMenuContent.UNOFFICIAL_COPY_MESSAGE);
    private static final ComposableLambda songHistoryTitle = ComposableLambdaKt.composableLambdaInstance(-2066211730, false, SettingsMenuContent.SONG_HISTORY_TITLE);
    /**
     * The only piece drawn from StationDialogContent; the rest come from SettingsMenuContent.
     */
    private static final ComposableLambda browseLabel = ComposableLambdaKt.composableLambdaInstance(-1877411534, false, StationDialogContent.STATION_OVERVIEW_BUTTON);

    /** The exit dialog: "Zatvaranje aplikacije" and its question. */
    public static ComposableLambda topBarDialogTitle() {
        return closeAppTitle;
    }

    public static ComposableLambda topBarDialogText() {
        return closeAppQuestion;
    }

    /** The unofficial-copy warning. */
    public static ComposableLambda snackbarDialogTitle() {
        return unofficialTitle;
    }

    public static ComposableLambda snackbarDialogText() {
        return unofficialMessage;
    }

    /** The song history dialog's title. */
    public static ComposableLambda dialogTitle() {
        return songHistoryTitle;
    }

    /** "Pregled stanica" on the empty player's button. */
    public static ComposableLambda browseButtonLabel() {
        return browseLabel;
    }
}
