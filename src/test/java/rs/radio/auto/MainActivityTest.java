package rs.radio.auto;

import static rs.radio.auto.TestStations.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeHost;
import unnamed.Favorites;
import unnamed.PlaylistItem;
import unnamed.Station;
import unnamed.StationRepository;
import unnamed.UpdateCheckKt;

/** The main screen's jobs through MainActivity as the start launches it; `start` is the start itself. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", 0);
    private LocalServer server;
    private RadioService service;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        StationRepository.INSTANCE.setCached(null);
        prefs.edit().putString("app_language", "sr").commit();
        UpdateCheckKt.getOfferedUpdate().setValue(null);
    }

    @After
    public void stop() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        if (service != null) service.onDestroy();
        server.stop();
    }

    /** The host's part: RadioService exists and bindService reaches it; then MainActivity starts. */
    private MainActivity launch() {
        MainActivity activity = create();
        controller.start().resume().visible();
        return activity;
    }

    /** onCreate only: the controller's connection is still queued on the main looper. */
    private MainActivity create() {
        service = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, RadioService.class), service.onBind(new Intent()));
        controller = Robolectric.buildActivity(MainActivity.class).create();
        return controller.get();
    }

    private static ComposeHost host(MainActivity activity) {
        return (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Closes the unofficial-copy warning and the battery hint after it. */
    private static ComposeHost pastTheWarning(MainActivity activity) throws InterruptedException {
        ComposeHost host = host(activity);
        waitFor("the warning", () -> host.texts().contains("Zatvori"));
        assertTrue(host.click("Zatvori"));
        waitFor("the battery hint", () -> host.texts().contains("OK"));
        assertTrue(host.click("OK"));
        return host;
    }

    private static List<Station> stations(MainActivity activity) {
        return (List<Station>) activity.stations.getValue();
    }

    private static Station byId(MainActivity activity, String id) {
        return stations(activity).stream().filter(s -> s.getId().equals(id)).findFirst().orElseThrow();
    }

    private boolean playing(String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        waitFor("the stations", () -> !stations(activity).isEmpty());
        waitFor("the end of loading", () -> !(Boolean) MainActivity.getLoadingState(activity).getValue());
        ComposeHost host = (ComposeHost) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        File png = new File("target/start-screen.png");
        host.savePng(png);
        System.out.println("Stations: " + stations(activity).stream().map(Station::getName).collect(Collectors.joining(", ")));
        System.out.println("Screen saved to " + png.getAbsolutePath());
        System.out.println("Texts on the screen:");
        for (String text : host.texts()) System.out.println("  " + text);
    }

    @Test
    public void theStationListLoads() throws Exception {
        MainActivity activity = launch();
        waitFor("the stations", () -> !(Boolean) MainActivity.getLoadingState(activity).getValue());
        assertEquals(List.of(KALEMEGDAN, FOLK, DUNAV, VESTI), stations(activity).stream().limit(4).map(Station::getId).collect(Collectors.toList()));
    }

    @Test
    public void aStationWithABadAddressIsRefused() throws Exception {
        MainActivity activity = launch();
        activity.playStation(new Station("x", "Loša", "ftp://127.0.0.1/stream", null, null, null));
        assertEquals("Stanica nema ispravnu adresu streama.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.pendingStation);
        assertFalse(prefs.contains("last_station_id"));
    }

    @Test
    public void aStationTappedBeforeTheControllerConnectsPlaysOnceItDoes() throws Exception {
        MainActivity activity = create();
        assertNull(activity.player);
        Station dunav = new Station(DUNAV, "Rok Dunav", server.baseUrl() + "/stream/" + DUNAV, "rock", null, null);
        activity.playStation(dunav);
        assertEquals("Povezujem radio plejer…", ShadowToast.getTextOfLatestToast());
        waitFor("Rok Dunav playing", () -> playing(DUNAV));
        assertNull(activity.pendingStation);
    }

    @Test
    public void theLastStationResumesOnStartOnlyWhenAskedTo() throws Exception {
        prefs.edit().putString("last_station_id", VESTI).putBoolean("resume_last_station", true).commit();
        launch();
        waitFor("Vesti 24 playing", () -> playing(VESTI));
        controller.pause().stop().destroy();
        service.onDestroy();
        prefs.edit().putBoolean("resume_last_station", false).commit();
        MainActivity activity = launch();
        waitFor("the controller and the stations", () -> activity.player != null && !stations(activity).isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.player.isPlaying());
    }

    @Test
    public void autoStartPlaysTheFirstFavouriteWhenNoStationWasPlayed() throws Exception {
        Favorites.setFavorites(context, List.of(ZONA, DUNAV));
        prefs.edit().putBoolean("auto_start", true).commit();
        launch();
        waitFor("Hip-hop Zona playing", () -> playing(ZONA));
    }

    @Test
    public void playStationPlaysThroughTheController() throws Exception {
        MainActivity activity = launch();
        waitFor("the controller and the stations", () -> activity.player != null && !stations(activity).isEmpty());
        activity.playStation(byId(activity, FOLK));
        waitFor("Folk Talas playing", () -> playing(FOLK));
        assertEquals(FOLK, prefs.getString("last_station_id", null));
        assertEquals("folk,narodna", String.valueOf(service.player.getCurrentMediaItem().mediaMetadata.artist));
        waitFor("the track on the screen's state", () -> "Mara Vidić - Oj, Moravo".equals(MainActivity.getNowPlayingState(activity).getValue()));
    }

    @Test
    public void upToThreeFavouritesBecomeLauncherShortcutsOnStop() throws Exception {
        for (String id : List.of(VESTI, "gone", DUNAV, KALEMEGDAN, FOLK)) Favorites.toggle(context, id);
        MainActivity activity = launch();
        waitFor("the stations", () -> !stations(activity).isEmpty());
        controller.pause().stop();
        List<ShortcutInfo> shortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(List.of("fav_" + VESTI, "fav_" + DUNAV, "fav_" + KALEMEGDAN), shortcuts.stream().map(ShortcutInfo::getId).collect(Collectors.toList()));
        assertEquals("Vesti 24", shortcuts.get(0).getShortLabel().toString());
        assertEquals(DUNAV, shortcuts.get(1).getIntent().getStringExtra("station_id"));
        controller.destroy();
        controller = null;
    }

    @Test
    public void anUnofficialCopySeesTheWarningFirst() throws Exception {
        MainActivity a = launch();
        ComposeHost host = host(a);
        waitFor("the warning", () -> host.texts().contains("Neoriginalna kopija aplikacije"));
        assertTrue(host.texts().containsAll(List.of("Preuzmi originalnu", "Zatvori")));
    }

    @Test
    public void searchAndTheGenreChipsNarrowTheStationList() throws Exception {
        MainActivity activity = launch();
        ComposeHost host = pastTheWarning(activity);
        waitFor("the offered update", () -> host.texts().contains("Kasnije"));
        assertTrue(host.click("Kasnije"));
        waitFor("the home genre chips", () -> host.texts().contains("Rock"));
        assertTrue(host.click("Rock"));
        waitFor("the rock stations", () -> host.texts().contains("Rok Dunav") && !host.texts().contains("Folk Talas"));
        assertTrue(host.click("Svi žanrovi"));
        assertTrue(host.enterText("talas"));
        waitFor("the search", () -> host.texts().contains("Folk Talas") && !host.texts().contains("Rok Dunav"));
    }

    @Test
    public void theUpdateIsOfferedAfterTheWarningAndLaterClosesIt() throws Exception {
        MainActivity activity = launch();
        ComposeHost host = pastTheWarning(activity);
        waitFor("the offered update", () -> host.texts().contains("Nova verzija 1.1"));
        assertTrue(host.texts().containsAll(List.of("Preuzmi i instaliraj", "Kasnije")));
        assertTrue(host.click("Kasnije"));
        assertNull(UpdateCheckKt.getOfferedUpdate().getValue());
        assertFalse(host.texts().contains("Preuzmi i instaliraj"));
    }
}
