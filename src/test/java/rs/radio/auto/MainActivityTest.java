/*
 * Robolectric tests that drive MainActivity against a LocalServer started before each test. A test
 * either calls launch(), which runs the activity through to visible, or calls create() alone to
 * stop before the player controller connects. In both cases the test first builds a RadioService
 * and routes bindService to it, so the activity and the assertions see the same player. The tests
 * read the screen through the ComposeHost and wait on conditions with waitFor, which comes from
 * the TestStations static import.
 */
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
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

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
    /**
     * These are the preferences the tests seed, such as last_station_id, auto_start and
     * resume_last_station, and later check after acting on the activity.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", 0);
    private LocalServer server;
    private RadioService service;
    /**
     * These fields stay null until launch or create sets them, which is why the teardown checks
     * them before use.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        // The catalogue cache is static and lives in an object, so it is cleared here to make each
        // test load its stations again instead of reusing a list from an earlier test.
        StationRepository.INSTANCE.setCached(null);
        // Setting the language to "sr" makes the screen texts match the Serbian literals the tests
        // search for.
        prefs.edit().putString("app_language", "sr").commit();
        // offeredUpdate is a top-level state that would otherwise carry an update dialog over from
        // an earlier test.
        UpdateCheckKt.getOfferedUpdate().setValue(null);
    }

    @After
    public void stop() throws Exception {
        // The controller can be null when a test has already destroyed the activity itself and
        // cleared the field.
        if (controller != null) controller.pause().stop().destroy();
        if (service != null) service.onDestroy();
        server.stop();
    }

    /** The host's part: RadioService exists and bindService reaches it; then MainActivity starts. */
    private MainActivity launch() {
        MainActivity activity = create();
        // visible() attaches the window, so that Compose lays out and draws the screen the tests
        // then read.
        controller.start().resume().visible();
        return activity;
    }

    /** onCreate only: the controller's connection is still queued on the main looper. */
    private MainActivity create() {
        service = Robolectric.buildService(RadioService.class).create().get();
        // Any bindService call for the RadioService component receives this instance's binder, so
        // service.player is the player the activity controls.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, RadioService.class), service.onBind(new Intent()));
        controller = Robolectric.buildActivity(MainActivity.class).create();
        return controller.get();
    }

    private static ComposeHost host(MainActivity activity) {
        // This assumes the activity's content puts a ComposeHost as the first child of the content
        // frame.
        return (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Closes the unofficial-copy warning and the battery hint after it. */
    private static ComposeHost pastTheWarning(MainActivity activity) throws InterruptedException {
        ComposeHost host = host(activity);
        // The battery hint only appears after the warning is closed, so the two are handled in
        // this order.
        waitFor("the warning", () -> host.texts().contains("Neoriginalna kopija aplikacije"));
        assertTrue(host.click("Zatvori"));
        waitFor("the battery hint", () -> host.texts().contains("OK"));
        assertTrue(host.click("OK"));
        return host;
    }

    private static List<Station> stations(MainActivity activity) {
        return (List<Station>) activity.stations.getValue();
    }

    private boolean playing(String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        // A missing current item counts as not playing, so the check is false before anything has
        // been queued.
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        waitFor("the stations", () -> !stations(activity).isEmpty());
        // Both waits are needed: the list can fill before the loading flag clears.
        waitFor("the end of loading", () -> !(Boolean) MainActivity.getLoadingState(activity).getValue());
        ComposeHost host = (ComposeHost) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Idling the main looper lets pending frames run before the screen is saved.
        shadowOf(Looper.getMainLooper()).idle();
        // This test has no assertions; it saves a screenshot under target/ and prints the stations
        // and the texts on the screen for a person to inspect.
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
        // Only the first four entries are checked, and their order as well as their ids must
        // match.
        assertEquals(List.of(KALEMEGDAN, FOLK, DUNAV, VESTI), stations(activity).stream().limit(4).map(Station::getId).collect(Collectors.toList()));
    }

    @Test
    public void aStationWithABadAddressIsRefused() throws Exception {
        MainActivity activity = launch();
        // The ftp scheme makes the address invalid, so the activity only shows a toast and neither
        // queues the station nor saves it as the last one played.
        activity.playStation(new Station("x", "Loša", "ftp://127.0.0.1/stream", null, null, null));
        assertEquals("Stanica nema ispravnu adresu streama.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.pendingStation);
        assertFalse(prefs.contains("last_station_id"));
    }

    @Test
    public void aStationTappedBeforeTheControllerConnectsPlaysOnceItDoes() throws Exception {
        MainActivity activity = create();
        // create() alone leaves the controller connection queued, so no player exists yet.
        assertNull(activity.player);
        Station dunav = new Station(DUNAV, "Rok Dunav", server.baseUrl() + "/stream/" + DUNAV, "rock", null, null);
        // The tap is held as the pending station, and the toast shows that playback waits for the
        // connection.
        activity.playStation(dunav);
        assertEquals("Povezujem radio plejer…", ShadowToast.getTextOfLatestToast());
        waitFor("Rok Dunav playing", () -> playing(DUNAV));
        // Once the queued station plays, the pending slot is cleared.
        assertNull(activity.pendingStation);
    }

    @Test
    public void theLastStationResumesOnStartOnlyWhenAskedTo() throws Exception {
        prefs.edit().putString("last_station_id", VESTI).putBoolean("resume_last_station", true).commit();
        // First launch with resume_last_station set to true: the saved VESTI id starts playing on
        // its own.
        launch();
        waitFor("Vesti 24 playing", () -> playing(VESTI));
        controller.pause().stop().destroy();
        // The first activity and service are torn down by hand, because the second launch
        // overwrites both fields and the teardown only sees the second pair.
        service.onDestroy();
        prefs.edit().putBoolean("resume_last_station", false).commit();
        MainActivity activity = launch();
        waitFor("the controller and the stations", () -> activity.player != null && !stations(activity).isEmpty());
        // The sleep and the idle give a late, unwanted resume time to happen before the assertion
        // that nothing plays.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.player.isPlaying());
    }

    @Test
    public void autoStartPlaysTheFirstFavouriteWhenNoStationWasPlayed() throws Exception {
        // No station has been played yet, so auto_start falls back to the favourites and picks the
        // first of ZONA and DUNAV.
        Favorites.setFavorites(context, List.of(ZONA, DUNAV));
        prefs.edit().putBoolean("auto_start", true).commit();
        launch();
        waitFor("Hip-hop Zona playing", () -> playing(ZONA));
    }

    @Test
    public void upToThreeFavouritesBecomeLauncherShortcutsOnStopThatPlayTheirStation() throws Exception {
        // Five ids are toggled on, but "gone" matches no station, and only the first three known
        // ones, in toggle order, become shortcuts; that is why FOLK is missing from the expected
        // list.
        for (String id : List.of(VESTI, "gone", DUNAV, KALEMEGDAN, FOLK)) Favorites.toggle(context, id);
        MainActivity activity = launch();
        waitFor("the stations", () -> !stations(activity).isEmpty());
        // Stopping the activity is what publishes the shortcuts.
        controller.pause().stop();
        List<ShortcutInfo> shortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(List.of("fav_" + VESTI, "fav_" + DUNAV, "fav_" + KALEMEGDAN), shortcuts.stream().map(ShortcutInfo::getId).collect(Collectors.toList()));
        assertEquals("Vesti 24", shortcuts.get(0).getShortLabel().toString());
        controller.destroy();
        // The field is nulled so the teardown does not try to pause an activity that is already
        // destroyed.
        controller = null;
        // A shortcut plays its station through ShortcutActivity; a blank id starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The trampoline activity finishes at once and only starts the service with the play
        // action.
        ShortcutActivity trampoline = Robolectric.buildActivity(ShortcutActivity.class, shortcuts.get(1).getIntent()).create().get();
        assertTrue(trampoline.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("rs.radio.auto.action.PLAY_STATION", started.getAction());
        // Robolectric records started services without delivering the intent, so the test passes
        // it to onStartCommand itself.
        service.onStartCommand(started, 0, 1);
        waitFor("Rok Dunav playing", () -> playing(DUNAV));
        // An id made only of spaces counts as blank.
        Intent blank = new Intent(context, ShortcutActivity.class).putExtra("station_id", "  ");
        assertTrue(Robolectric.buildActivity(ShortcutActivity.class, blank).create().get().isFinishing());
        // The earlier getNextStartedService call already took the play intent, so null here means
        // the blank id started nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theBatteryHintShowsInTheMiddleOfTheScreen() throws Exception {
        // Without this property checkForUpdate returns without checking, so no update dialog
        // covers the hint.
        System.clearProperty("rs.radio.auto.update"); // no update offered beside it
        ComposeHost host = host(launch());
        waitFor("the warning", () -> host.texts().contains("Zatvori"));
        assertTrue(host.click("Zatvori"));
        waitFor("the battery hint", () -> host.texts().contains("Ne prikazuj više"));
        Bitmap frame = host.bitmap();
        // Collects the rows in the screen's centre column that have the card's opaque colour,
        // giving the card's vertical extent.
        int[] card = IntStream.range(0, frame.getHeight()).filter(y -> frame.getPixel(frame.getWidth() / 2, y) == 0xFF1F2229).toArray();
        assertTrue(card.length > 0);
        // The card's midpoint must lie within a twentieth of the height from the centre; on an
        // 800-pixel screen that means between 360 and 440.
        assertEquals(frame.getHeight() / 2.0, (card[0] + card[card.length - 1]) / 2.0, frame.getHeight() / 20.0);
    }

    @Test
    public void aFailedUpdateDownloadShowsInTheErrorDialog() throws Exception {
        ComposeHost host = pastTheWarning(launch());
        waitFor("the offered update", () -> host.texts().contains("Preuzmi i instaliraj"));
        // Stopping the server after the offer has appeared makes the download, which comes later,
        // fail.
        server.stop(); // the download fails
        assertTrue(host.click("Preuzmi i instaliraj"));
        waitFor("the failure", () -> host.texts().contains("Preuzimanje nije uspelo. Pokušaj ponovo."));
        assertTrue(host.click("OK"));
        // Tapping OK must close the error dialog.
        assertFalse(host.texts().contains("Preuzimanje nije uspelo. Pokušaj ponovo."));
    }

    @Test
    public void theUpdateIsOfferedAfterTheWarningDownloadedCheckedAndHandedToTheInstaller() throws Exception {
        MainActivity activity = launch();
        ComposeHost host = pastTheWarning(activity);
        waitFor("the offered update", () -> host.texts().contains("Nova verzija 1.1"));
        // The expected hash is taken from the update offer itself.
        String sha256 = UpdateCheckKt.getOfferedUpdate().getValue().getSha256();
        assertTrue(host.click("Preuzmi i instaliraj"));
        Intent[] installer = new Intent[1];
        // The one-element array lets the lambda keep the intent it takes, since
        // getNextStartedActivity removes each intent as it returns it.
        waitFor("the installer", () -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertEquals("content://rs.radio.auto.fileprovider/updates/Radio47-1.1.apk", installer[0].getData().toString());
        // Without the read grant the installer could not open the content URI.
        assertTrue((installer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The installer reads the APK through the file provider.
        try (java.io.InputStream apk = context.getContentResolver().openInputStream(installer[0].getData())) {
            StringBuilder hex = new StringBuilder();
            // The digest is written as lowercase hex, so the hash in the offer must also be
            // lowercase for the two to be equal.
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(apk.readAllBytes())) hex.append(String.format("%02x", b));
            assertEquals(sha256, hex.toString());
        }
        // The dialog closes once the installer has been started.
        waitFor("the dialog closed", () -> !host.texts().contains("Preuzmi i instaliraj"));
    }

    @Test
    public void aDragScrollsTheStationList() throws Exception {
        MainActivity activity = launch();
        ComposeHost host = pastTheWarning(activity);
        waitFor("the offered update", () -> host.texts().contains("Kasnije"));
        // "Kasnije" sets the offered update back to null, which closes the dialog so the tab row
        // can be tapped.
        assertTrue(host.click("Kasnije"));
        assertTrue(host.click("Stanice"));
        waitFor("the top of the list", () -> host.texts().contains("Radio Kalemegdan"));
        long t = SystemClock.uptimeMillis();
        // The drag goes straight up: down at y 400, ten moves of 30 pixels every 20 ms reaching y
        // 100, then up at 220 ms.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 400, 0));
        for (int i = 1; i <= 10; i++) activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 160, 400 - 30 * i, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 160, 100, 0));
        // After the 300-pixel drag, the first station must have scrolled off the screen and Vesti
        // 24 must be visible.
        waitFor("the list scrolled", () -> host.texts().contains("Vesti 24") && !host.texts().contains("Radio Kalemegdan"));
    }
}
