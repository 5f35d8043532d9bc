package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import rs.radio.auto.MainActivity;

// Composable content of the main activity: kind 0 shows the battery optimization hint,
// any other kind composes the radio station screen.
public final class RadioMainScreen extends Lambda implements Function2 {
    
    public final MainActivity activity;
    public final int kind;

    /**
     * Kind selects the content: 0 is the battery optimization hint, any other value the radio
     * station screen.
     */
    public RadioMainScreen(MainActivity mainActivity, int i) {
        // The superclass receives 2, which this class passes for every kind.
        super(2);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * SHA-256 digests (lower-case hex) of the original signing certificate. The recovered code does
     * not hold it, so no copy counts as original and the warning always shows.
     */
    public static final Set<String> ORIGINAL_SIGNATURES = SetsKt.emptySet();

    /** "Don't show again" for the battery hint. */
    public static final String BATTERY_HINT_HIDDEN = "battery_hint_hidden";

    /**
     * True when the app's signing certificate (GET_SIGNING_CERTIFICATES on API 28+, else
     * signatures[0]) hashes to one of ORIGINAL_SIGNATURES; any failure counts as not original.
     */
    public static boolean isOriginalCopy(Context context) {
        try {
            Signature signature;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                Signature[] signatures = info.hasMultipleSigners() ? info.getApkContentsSigners() : info.getSigningCertificateHistory();
                signature = signatures[0];
            } else {
                signature = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return ORIGINAL_SIGNATURES.contains(hex.toString());
        } catch (Exception e) {
            return false;
        }
    }

    /** The state remembered in the composer's next slot, made from initial on first composition. */
    private static MutableValue remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = StateFactory.mutableState(initial, StatePolicy.structural);
            composer.updateRememberedValue(value);
        }
        return (MutableValue) value;
    }

    private static Function0 close(MutableValue shown) {
        return () -> {
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        SharedPreferences prefs = AppSupport.prefs(activity);
        if (this.kind == 0) {
            // The hint shows while the system may stop the app in the background (the alarm then
            // fails), until "Ne prikazuj više" is chosen.
            composer.startReplaceableGroup(-1150226520);
            PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            MutableValue shown = remember(composer, !prefs.getBoolean(BATTERY_HINT_HIDDEN, false) && !power.isIgnoringBatteryOptimizations(activity.getPackageName()));
            if ((Boolean) shown.getValue()) {
                Function0 hide = close(shown);
                Function0 hideForever = () -> {
                    prefs.edit().putBoolean(BATTERY_HINT_HIDDEN, true).apply();
                    shown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                MainScreenDialogsKt.TwoButtonDialog(hide, (Function2) SettingsMenuContent.BATTERY_AND_ALARM_TITLE, null, (Function3) StationDialogContent.OK_BUTTON, hide,
                        (Function3) StationDialogContent.DISMISS_FOREVER_BUTTON, hideForever, composer, 0);
            }
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(-1150226521);
        MutableValue closeDialog = activity.closeDialog;
        MutableValue infoDialog = remember(composer, Boolean.FALSE);
        // The unofficial-copy warning (StationListScreen's third dialog) shows from the start.
        MutableValue warning = remember(composer, !isOriginalCopy(activity));
        MutableValue selectedTab = remember(composer, "Po\u010detna");
        MutableValue selectedStation = remember(composer, null);
        MutableValue favoriteIds = remember(composer, Favorites.getFavorites(activity));
        MutableValue genre = remember(composer, null);
        MutableValue query = remember(composer, "");
        MutableValue sortMode = remember(composer, null);
        MutableValue isReordering = remember(composer, Boolean.FALSE);
        MutableValue autoStart = remember(composer, prefs.getBoolean("auto_start", false));
        MutableValue stopAfterSong = activity.stopAfterSong;
        MutableValue resumeLast = remember(composer, prefs.getBoolean("resume_last_station", false));
        MutableValue bass = remember(composer, prefs.getBoolean("bass_boost", false));
        MutableValue error = activity.errorMessage;
        Object reorders = composer.rememberedValue();
        if (reorders == Composer.Companion.getEmpty()) {
            reorders = new ReorderState(0);
            composer.updateRememberedValue(reorders);
        }
        Object accent = composer.rememberedValue();
        if (accent == Composer.Companion.getEmpty()) {
            accent = SnapshotIntStateKt.mutableIntStateOf(prefs.getInt("accent_color", -14043402));
            composer.updateRememberedValue(accent);
        }
        composer.endReplaceableGroup();

        // The favourites in their saved order; the shown list is the tab's stations narrowed by
        // the genre (Stanice only) and the search text.
        List<Station> all = (List<Station>) activity.stations.getValue();
        ArrayList<Station> favorites = new ArrayList<>();
        // Both are read so that a toggle or a move recomposes the lists; the order is the saved one.
        favoriteIds.getValue();
        ((androidx.compose.runtime.IntState) reorders).getIntValue();
        for (String id : Favorites.getFavorites(activity)) {
            for (Station station : all) {
                if (station.getId().equals(id)) favorites.add(station);
            }
        }
        String tab = (String) selectedTab.getValue();
        String genreName = (String) genre.getValue();
        String text = ((String) query.getValue()).trim();
        ArrayList<Station> shown = new ArrayList<>();
        for (Station station : "Omiljene".equals(tab) ? favorites : all) {
            String tags = station.getTags() == null ? "" : station.getTags();
            if ("Stanice".equals(tab) && genreName != null && !"Svi \u017eanrovi".equals(genreName) && !StringsKt.contains(tags, genreName, true)) continue;
            if (!text.isEmpty() && !StringsKt.contains(station.getName(), text, true)) continue;
            shown.add(station);
        }
        // The order chips' choice: null keeps the loaded order (by popularity), else its comparator.
        if (sortMode.getValue() != null) shown.sort((java.util.Comparator) sortMode.getValue());
        new StationListScreen(closeDialog, infoDialog, warning, selectedTab, activity, favorites, selectedStation, favoriteIds, genre, query, sortMode, shown, isReordering,
                (androidx.compose.runtime.IntState) reorders, stopAfterSong, autoStart, (androidx.compose.runtime.IntState) accent, resumeLast, bass, error).invoke(composer, 0);

        // The battery hint and the offered update come after the warning is closed; the hint is
        // drawn over the update, so it is answered first.
        if (!(Boolean) warning.getValue()) {
            MainScreenDialogsKt.UpdateDialog(activity, composer, 0);
            new RadioMainScreen(activity, 0).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
