/*
 * Runs the radio app's main screen. It holds Compose state for the stations, connection, playback,
 * current track, errors and dialogs, and renders RadioMainScreen. onCreate seeds state from
 * preferences, registers a PrefsListener and asks for a media controller bound to RadioService;
 * the controller arrives asynchronously. playStation checks a station's stream address, turns it
 * into one PlaylistItem and hands it to the controller, or stores it in pendingStation while there
 * is no controller. onStop publishes launcher shortcuts for up to three favorites, and onDestroy
 * unregisters the listener and releases the player.
 */
package rs.radio.auto;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.AppLog;
import unnamed.AppSupport;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.BaseActivity;
import unnamed.ClipBuilder;
import unnamed.ClipSettings;
import unnamed.CollectionUtils;
import unnamed.ColorValue;
import unnamed.ComposeHost;
import unnamed.ControllerBuilder;
import unnamed.ControllerImpl;
import unnamed.CoroutineUtils;
import unnamed.CreateJob;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.DispatcherPool;
import unnamed.DrmBuilder;
import unnamed.DrmSettings;
import unnamed.EmptyItems;
import unnamed.EventFlags;
import com.google.common.collect.ImmutableList;
import unnamed.IterableOps;
import unnamed.ListOps;
import unnamed.LiveBuilder;
import unnamed.LiveSettings;
import unnamed.MetadataBuilder;
import unnamed.MutableValue;
import unnamed.PlaylistItem;
import unnamed.PlayerController;
import unnamed.PrefsListener;
import unnamed.RadioMainScreen;
import unnamed.RequestInfo;
import unnamed.ServiceToken;
import unnamed.ShortcutSpec;
import unnamed.StateFactory;
import unnamed.StatePolicy;
import unnamed.Station;
import unnamed.EntryMetadata;
import unnamed.StopJob;
import unnamed.StreamSource;
import unnamed.TextOps;
import unnamed.ThemeState;
import unnamed.ViewDefaults;
import unnamed.ViewTreeStore;
import unnamed.WindowSetup;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.TranslationsKt;
import androidx.compose.ui.graphics.ColorKt;

public final class MainActivity extends BaseActivity {
    public static final int NONE = 0;
    /**
     * The controller is null until it is assigned and again after onDestroy; while it is null,
     * playStation defers instead of playing.
     */
    public PlayerController player;
    public PrefsListener prefsListener;
    /**
     * Holds the station requested while player was null; a later request overwrites it, and
     * onDestroy clears it.
     */
    public Station pendingStation;
    /**
     * Starts as the empty list. onStop looks up favorites in it by id, so before stations load, no
     * shortcuts are built.
     */
    public final MutableValue stations = StateFactory.mutableState(EmptyItems.empty, StatePolicy.structural);
    public final MutableValue isConnected = StateFactory.mutableState(Boolean.TRUE, StatePolicy.structural);
    public final MutableValue isStopped = StateFactory.mutableState(Boolean.FALSE, StatePolicy.structural);
    /**
     * Seeded in onCreate from the current_track preference, which playStation overwrites with the
     * station name.
     */
    public final MutableValue currentTrack = StateFactory.mutableState(null, StatePolicy.structural);
    public final MutableValue errorMessage = StateFactory.mutableState(null, StatePolicy.structural);
    // The screen's exit question (the back key asks it) and its "stop after this song" switch (sleep_song).
    public final MutableValue closeDialog = StateFactory.mutableState(Boolean.FALSE, StatePolicy.structural);
    public final MutableValue stopAfterSong = StateFactory.mutableState(Boolean.FALSE, StatePolicy.structural);
    public final List<String> genres = CollectionUtils.listOf(new String[]{"Svi žanrovi", "Pop", "Folk", "Rock", "Narodna", "Zabavna", "Vesti", "Hip-hop"});

    public static final MutableValue access$getCurrentTrackState(MainActivity mainActivity) {
        return mainActivity.currentTrack;
    }

    public static final MutableValue access$getStoppedState(MainActivity mainActivity) {
        return mainActivity.isStopped;
    }

    public static final MutableValue access$getConnectedState(MainActivity mainActivity) {
        return mainActivity.isConnected;
    }

    // The screen's names for the same states: playing is isStopped's value, the now-playing line
    // is currentTrack and the station list is loading while isConnected holds true.
    public static MutableValue getPlayingState(MainActivity mainActivity) {
        return access$getStoppedState(mainActivity);
    }

    public static MutableValue getNowPlayingState(MainActivity mainActivity) {
        return access$getCurrentTrackState(mainActivity);
    }

    public static MutableValue getLoadingState(MainActivity mainActivity) {
        return access$getConnectedState(mainActivity);
    }

    /**
     * Each refusal shows a Toast instead of throwing, and nothing is sent to the controller.
     */
    public final void playStation(Station station) {
        String url = station.getUrl();
        String streamUrl;
        if (url != null) {
            streamUrl = StringsKt.trim(url).toString();
        } else {
            streamUrl = null;
        }
        // A null URL becomes the empty string, so the blank check below rejects it.
        if (streamUrl == null) {
            streamUrl = "";
        }
        if (StringsKt.isBlank(streamUrl) ||
                (!StringsKt.startsWith(streamUrl, "https://", true) && !StringsKt.startsWith(streamUrl, "http://", true))) {

            Toast.makeText(this, TranslationsKt.localize("Stanica nema ispravnu adresu streama."), Toast.LENGTH_LONG).show();
            return;
        }
        PlayerController controller = this.player;
        if (controller == null) {
            this.pendingStation = station;
            Toast.makeText(this, TranslationsKt.localize("Povezujem radio plejer…"), Toast.LENGTH_SHORT).show();
            return;
        }

        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.title = station.getName();
        String tags = station.getTags();
        // The artist falls back to "Radio 47" when tags are null or blank. For example, "Pop"
        // stays, and "  " becomes the fallback.
        metadataBuilder.artist = tags != null ? !StringsKt.isBlank(tags) ? tags : "Radio 47" : "Radio 47";
        EntryMetadata mediaMetadata = new EntryMetadata(metadataBuilder);
        // The clip, DRM and live parts come from fresh builders, and the stream keys and subtitles
        // are empty lists, so only the URI, id and metadata come from the station.
        ClipBuilder clipBuilder = new ClipBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        List streamKeys = Collections.emptyList();
        ImmutableList subtitleConfigurations = ImmutableList.of();
        LiveBuilder liveBuilder = new LiveBuilder();
        RequestInfo requestInfo = RequestInfo.empty;
        String id = station.getId();
        // Throws NullPointerException here when the station has no id, before any preference is
        // written.
        id.getClass();
        Uri uri = Uri.parse(streamUrl);
        Uri licenseUri = (Uri) drmBuilder.licenseUri;
        Object drmScheme = drmBuilder.scheme;
        // A license URI is only allowed together with a DRM scheme
        Preconditions.checkArgument(licenseUri == null || drmScheme != null);
        StreamSource source;
        if (uri != null) {
            source = new StreamSource(uri, null, drmScheme != null ? new DrmSettings(drmBuilder) : null, null, streamKeys, null, subtitleConfigurations, null, C.TIME_UNSET);
        } else {
            source = null;
        }
        PlaylistItem item = new PlaylistItem(id, new ClipSettings(clipBuilder), source, new LiveSettings(liveBuilder), mediaMetadata, requestInfo);

        try {
            // Preferences are written before the controller is used, so last_station_id and
            // current_track are saved even if playback then fails.
            AppSupport.prefs(this).edit().putString("last_station_id", station.getId()).apply();
            AppSupport.prefs(this).edit().putString("current_track", station.getName()).apply();
            // When the controller is not connected, setItem is skipped with a warning, yet prepare
            // and play are still called.
            controller.checkThread();
            ControllerImpl impl = controller.impl;
            if (!impl.isConnected()) {
                AppLog.warn("MediaController", "The controller is not connected. Ignoring setMediaItem().");
            } else {
                impl.setItem(item);
            }
            controller.prepare();
            controller.play();
        } catch (Exception e) {
            Toast.makeText(this, TranslationsKt.localize("Greška pri pokretanju streama: ") + (e.getLocalizedMessage() == null ? TranslationsKt.localize("nepoznata greška") : e.getLocalizedMessage()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.apply(this);
        // Falls back to a fixed color int when accent_color is unset; ColorKt.Color converts that
        // int into a Compose color.
        ThemeState.accentColor.setValue(new ColorValue(ColorKt.Color(AppSupport.prefs(this).getInt("accent_color", -14043402))));
        currentTrack.setValue(AppSupport.prefs(this).getString("current_track", null));
        stopAfterSong.setValue(AppSupport.prefs(this).getBoolean("sleep_song", false));


        // The listener is kept in a field so onDestroy can unregister the same instance.
        // SharedPreferences holds listeners weakly, so the field also keeps the listener from
        // being collected.
        PrefsListener listener = new PrefsListener(this, 0);
        AppSupport.prefs(this).registerOnSharedPreferenceChangeListener(listener);
        prefsListener = listener;


        ServiceToken token = new ServiceToken(this, new ComponentName(this, RadioService.class));
        // The controller connects asynchronously. directExecutor runs ActionRunnable on whichever
        // thread completes the future, and it is given the future, this activity and the saved
        // bundle.
        ListenableFuture controllerFuture = new ControllerBuilder(this, token).buildAsync();
        controllerFuture.addListener(new ActionRunnable(controllerFuture, this, bundle, 17), MoreExecutors.directExecutor());

        // CreateJob runs on the background dispatcher, off the main thread.
        EventFlags.launch(EventFlags.scopeOf(DispatcherPool.background), null, null, new CreateJob(this, null), 3);

        ComposableLambda content = AppSupport.composable(1119347177, new RadioMainScreen(this, 1), true);


        ViewGroup.LayoutParams defaultParams = ViewDefaults.layoutParams;
        ViewGroup viewGroup = getWindow().getDecorView().findViewById(android.R.id.content);
        View programmedLayout = viewGroup.getChildAt(0);
        // An existing ComposeHost in the content view is reused and only gets new content, so no
        // second view is added.
        ComposeHost composeView = programmedLayout instanceof ComposeHost ? (ComposeHost) programmedLayout : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        }
        else {
            // A new host is attached through setContentView. Before that, the decor view gets the
            // lifecycle owner, the view model store owner and the state owner tags, each set to
            // this activity only where none is present, so owners that already exist are kept.
            ComposeHost composeView2 = new ComposeHost(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeStore.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (CoroutineUtils.findStateOwner(decorView) == null) {
                CoroutineUtils.setStateOwner(decorView, this);
            }
            setContentView(composeView2, ViewDefaults.layoutParams);
        }
    }

    /** The back key asks whether to close the app: "Zatvori" closes it, "Ostani" keeps it. */
    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish the activity; it only raises the dialog
        // state for the screen to show.
        closeDialog.setValue(Boolean.TRUE);
    }

    @Override
    public final void onDestroy() {
        PrefsListener listener = this.prefsListener;
        if (listener != null) {
            // Unregisters on the same srbradio_prefs file that the listener was registered on
            // through AppSupport.prefs.
            SharedPreferences sharedPreferences = getSharedPreferences("srbradio_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
        this.prefsListener = null;
        this.pendingStation = null;
        PlayerController player = this.player;
        if (player != null) {
            // Nulling player after release means a later playStation takes the deferral path
            // instead of using the released controller.
            player.release();
        }
        this.player = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Favorites are matched by id against the loaded stations, in favorite order. Ids with no
        // loaded station are dropped, so fewer than three shortcuts can result.
        ArrayList<String> favoriteIds = AppSupport.favoriteIds(this);
        ArrayList<Station> queriedStations = new ArrayList<>();

        for (String idFromArray : favoriteIds) {
            Station queriedStation = null;
            for (Station stan : (Iterable<Station>) stations.getValue()) {
                if (Intrinsics.areEqual(stan.getId(), idFromArray)) {
                    queriedStation = stan;
                    break;
                }
            }
            if (queriedStation != null) queriedStations.add(queriedStation);
        }

        // Launcher shortcuts for up to three favorite stations
        Iterable<Station> toSave = ListOps.take(queriedStations, 3);
        ArrayList<ShortcutSpec> shortcuts = new ArrayList<>(IterableOps.sizeOrDefault(toSave));

        for (Station station : toSave) {
            ShortcutSpec shortcut = new ShortcutSpec();
            shortcut.context = this;
            // The id comes from the station id, so the same favorite gets the same shortcut id
            // every time.
            shortcut.id = "fav_" + station.getId();

            // The short label is the trimmed name cut to 24 characters. For example, a
            // 30-character name keeps its first 24, and an all-space name becomes "Radio".
            String shortlabel = TextOps.take(StringsKt.trim(station.getName()).toString(), 24);
            if (shortlabel.length() == 0) shortlabel = "Radio";

            shortcut.shortLabel = shortlabel;
            String longLabel = StringsKt.trim(station.getName()).toString();
            if (longLabel.length() == 0) longLabel = "Radio";

            shortcut.longLabel = longLabel;
            shortcut.icon = IconCompat.createWithResource(this, R.drawable.ic_shortcut);

            // The shortcut opens ShortcutActivity with the station id, which starts playback
            // through RadioService without showing this screen.
            shortcut.intents = new Intent[]{new Intent(this, ShortcutActivity.class).setAction("android.intent.action.VIEW").putExtra("station_id", station.getId())};
            // With the fallbacks above, the label is never empty and exactly one intent is set, so
            // neither check throws for the shortcuts built here.
            if (TextUtils.isEmpty(shortcut.shortLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            Intent[] intentArray = shortcut.intents;
            if (intentArray == null || intentArray.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            shortcuts.add(shortcut);
        }
        try {
            // Publishing failures go to wrapFailure instead of propagating, so StopJob below still
            // launches.
            CoroutineUtils.publishShortcuts(this, shortcuts);
        } catch (Throwable th) {
            CoroutineUtils.wrapFailure(th);
        }
        // StopJob runs on the background dispatcher after the shortcuts are handled.
        EventFlags.launch(EventFlags.scopeOf(DispatcherPool.background), null, null, new StopJob(this, null), 3);
    }
}
