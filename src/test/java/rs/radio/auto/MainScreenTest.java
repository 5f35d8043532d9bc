/*
 * Drives the main screen end to end under Robolectric. Each test starts the local server and binds
 * a real RadioService instance. It then launches MainActivity, taps through the three start-up
 * prompts and clicks visible labels through the ComposeHost at the root of the content view.
 * Checks read back the shared preferences, the service's player, the activity's state holders and
 * the intents Robolectric recorded. Setup resets the station cache, the language and the update
 * offer before launch(). Teardown closes the activity, then the service, then the server, so each
 * test starts from the same state.
 */
package rs.radio.auto;

import static rs.radio.auto.TestStations.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import unnamed.ComposeHost;
import unnamed.Favorites;
import unnamed.LogoCache;
import unnamed.PlaylistItem;
import unnamed.SrbRadioHelpers;
import unnamed.Station;
import unnamed.StationRepository;
import unnamed.UpdateCheckKt;

/** The main screen's jobs through MainActivity and RadioMainScreen as the start launches them, driven by taps on the labels shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2600dp") // a tall screen: the lists and the settings fit without scrolling
public class MainScreenTest {

    /**
     * The application context is shared by the activity, the service and the preference checks, so
     * a value written by the app is visible here straight away.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; this is the preference file the tests read the app's settings from.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", 0);
    private LocalServer server;
    /**
     * Built by hand in launch() rather than through a controller, which is why stop() calls
     * onDestroy on it directly.
     */
    private RadioService service;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The Compose root that every click, enterText and texts() call in the tests goes through.
     */
    private ComposeHost host;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        // Drops the in-memory station list so this test loads its stations from its own server
        // instead of reusing an earlier test's list.
        StationRepository.INSTANCE.setCached(null);
        // commit() rather than apply() so the language is written before the activity reads it and
        // draws its Serbian labels, which the tests click by name.
        prefs.edit().putString("app_language", "sr").commit();
        // Clears the update offer held in shared state, so a value left by an earlier test does
        // not carry into this one.
        UpdateCheckKt.getOfferedUpdate().setValue(null);
    }

    @After
    public void stop() throws Exception {
        // The close-app test has already finished the activity, so the lifecycle is only wound
        // down when it is still running.
        if (!activity.isFinishing()) controller.pause().stop().destroy();
        // The service came from buildService without a controller, so nothing else would destroy
        // it; it goes before the server it streams from.
        service.onDestroy();
        server.stop();
    }

    /** As the start: RadioService bound, MainActivity launched; then past the warning, the battery hint and the offered update. */
    private void launch() throws InterruptedException {
        // Created before the activity so that the activity's bind request has an instance to
        // reach.
        service = Robolectric.buildService(RadioService.class).create().get();
        // Registers the service's binder for its component, so bindService from MainActivity
        // connects to this same instance and the tests can inspect its player.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, RadioService.class), service.onBind(new Intent()));
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        activity = controller.get();
        // The first child of the content view is the ComposeHost; the tests reach every screen
        // element through it.
        host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The order matters: each prompt appears only after the one before it is dismissed, and
        // each label must be shown before it is clicked.
        for (String button : List.of("Zatvori", "OK", "Kasnije")) {
            waitFor(button, () -> host.texts().contains(button));
            assertTrue(host.click(button));
        }
        // The screen is ready only when the activity holds its player and the loading flag has
        // gone false, meaning the station list has arrived.
        waitFor("the stations and the player", () -> activity.player != null && !(Boolean) MainActivity.getLoadingState(activity).getValue());
    }

    /**
     * True only while the service is actually playing and its current item carries the given
     * station id; a paused or empty player gives false.
     */
    private boolean playing(String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    @Test
    public void theHomeTabFeaturesTheFirstStationAndATapPlaysOne() throws Exception {
        launch();
        // The five tab labels and the home sections must all be present on the first screen.
        assertTrue(host.texts().containsAll(List.of("Početna", "Stanice", "Omiljene", "Reprodukcija", "Podešavanja", "POPULARNE STANICE", "Folk Talas", "RADIO 47 SELEKCIJA", "FM / INTERNET")));
        assertTrue(host.click("Folk Talas"));
        waitFor("Folk Talas playing", () -> playing(FOLK));
        // Playing a station records it as the last one, which the play/pause action later falls
        // back on.
        assertEquals(FOLK, prefs.getString("last_station_id", null));
        // The station's tags end up in the item's artist field, joined by a comma.
        assertEquals("folk,narodna", String.valueOf(service.player.getCurrentMediaItem().mediaMetadata.artist));
        // The stream's title reaches the activity's now-playing state; this waits because that
        // title is read from the stream after playback starts.
        waitFor("the track on the screen's state", () -> "Mara Vidić - Oj, Moravo".equals(MainActivity.getNowPlayingState(activity).getValue()));
    }

    @Test
    public void searchAndTheGenreChipsNarrowTheStationList() throws Exception {
        launch();
        assertTrue(host.click("Rock"));
        // The genre chip hides every station outside the chosen genre, so one non-rock station has
        // to be absent.
        waitFor("the rock stations", () -> host.texts().contains("Rok Dunav") && !host.texts().contains("Folk Talas"));
        // The chip has to be reset to all genres first; otherwise the search would only look among
        // the rock stations.
        assertTrue(host.click("Svi žanrovi"));
        // The lower-case query still finds the capitalised station name.
        assertTrue(host.enterText("talas"));
        waitFor("the search", () -> host.texts().contains("Folk Talas") && !host.texts().contains("Rok Dunav"));
    }

    @Test
    public void theOrderChipsSortTheShownListByName() throws Exception {
        launch();
        assertTrue(host.click("Stanice"));
        // The list starts in its loaded order, which puts Kalemegdan above Folk Talas.
        waitFor("the list as loaded", () -> shownAbove("Radio Kalemegdan", "Folk Talas"));
        assertTrue(host.click("Po imenu"));
        // Sorted by name, "Folk…" comes before "Radio…".
        waitFor("the list by name", () -> shownAbove("Folk Talas", "Radio Kalemegdan"));
        assertTrue(host.click("Po popularnosti"));
        waitFor("the list as loaded again", () -> shownAbove("Radio Kalemegdan", "Folk Talas"));
    }

    /** Both texts are on the screen, the first one above the second. */
    private boolean shownAbove(String first, String second) {
        List<String> texts = host.texts();
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    @Test
    public void stationLogosFromTheCacheReplaceTheInitials() throws Exception {
        LogoCache.INSTANCE.getLogoCache().clear(); // an earlier test's logos point at its own server
        launch();
        // A station shows its initials until its logo loads, so the initials disappearing means
        // the logo replaced them.
        waitFor("Radio Kalemegdan's logo", () -> !host.texts().contains("RK"));
        assertTrue(host.texts().contains("RD")); // Rok Dunav has none
    }

    @Test
    public void thePlayerGoesToTheNextAndPreviousStationAndTogglesTheFavourite() throws Exception {
        launch();
        // Index 1 picks the second match of the label, because the same station name appears more
        // than once on the screen.
        assertTrue(host.click("Radio Kalemegdan", 1));
        waitFor("Radio Kalemegdan playing", () -> playing(KALEMEGDAN));
        // These labels are the player's button descriptions; next from Kalemegdan is Folk Talas in
        // the station order.
        assertTrue(host.click("Sledeća stanica"));
        waitFor("the next station playing", () -> playing(FOLK));
        assertTrue(host.click("Prethodna stanica"));
        waitFor("the previous station playing", () -> playing(KALEMEGDAN));
        // The same button toggles, and its label switches between add and remove, so the second
        // click uses the other label.
        assertTrue(host.click("Dodaj u omiljene"));
        assertEquals(List.of(KALEMEGDAN), Favorites.getFavorites(context));
        assertTrue(host.click("Ukloni iz omiljenih"));
        assertEquals(List.of(), Favorites.getFavorites(context));
    }

    @Test
    public void theMiniPlayerOpensThePlayerAndPlaysOrPauses() throws Exception {
        launch();
        assertTrue(host.click("Stanice"));
        // Only starts the station; the test does not wait for playback, so the mini player's
        // button may read either play or pause.
        assertTrue(host.click("Folk Talas"));
        assertTrue(host.click("Stanice"));
        // Whichever of the two labels is showing is clicked, since the state at that moment is not
        // fixed.
        assertTrue(host.click("Pusti") || host.click("Pauza"));
        Intent started;
        // Earlier service starts are also recorded, so the queue is drained until the PLAY_PAUSE
        // intent appears; reaching null means it was never sent.
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !"rs.radio.auto.action.PLAY_PAUSE".equals(started.getAction()));
        assertNotNull(started);
        assertTrue(host.click("Otvori plejer"));
        // Once the player is open, its title repeats the tab's label, so the text appears exactly
        // twice.
        assertEquals(2, Collections.frequency(host.texts(), "Reprodukcija")); // the tab and the player's title
    }

    @Test
    public void favouritesAreReorderedOnTheFavouritesTab() throws Exception {
        // Favourites are set before launch so that the tab shows them in this order.
        Favorites.setFavorites(context, List.of(KALEMEGDAN, FOLK));
        launch();
        assertTrue(host.click("Omiljene"));
        assertTrue(host.click("Uredi redosled"));
        // The first move-down button belongs to the first favourite, so the two entries swap.
        assertTrue(host.click("Pomeri dole"));
        assertEquals(List.of(FOLK, KALEMEGDAN), Favorites.getFavorites(context));
    }

    @Test
    public void theSettingsChangeLanguageSleepTimerAlarmAndHistory() throws Exception {
        // A history entry is seeded before launch so the settings screen has a line to show and to
        // clear.
        SrbRadioHelpers.addSongHistory(context, "Mara Vidić - Oj, Moravo", "Folk Talas");
        launch();
        assertTrue(host.click("Podešavanja"));
        assertTrue(host.click("Istorija pesama"));
        // A history line shows the title and the station joined by a middle dot.
        assertTrue(host.texts().contains("Mara Vidić - Oj, Moravo · Folk Talas"));
        assertTrue(host.click("Obriši"));
        // Clearing removes the preference key altogether rather than storing an empty list.
        assertFalse(prefs.contains("song_history"));
        assertFalse(host.texts().contains("Mara Vidić - Oj, Moravo · Folk Talas"));

        long before = System.currentTimeMillis();
        assertTrue(host.click("15 min"));
        // With 15 min chosen, sleep_end is at least the click time plus 15 × 60 000 = 900 000 ms.
        assertTrue(prefs.getLong("sleep_end", 0) >= before + 15 * 60_000L);

        // Opening the alarm section switches the alarm on.
        assertTrue(host.click("Budilnik"));
        assertTrue(prefs.getBoolean("alarm_enabled", false));
        assertTrue(host.click("Ponavljaj svaki dan"));
        // Repeat is on by default, so one click turns it off.
        assertFalse(prefs.getBoolean("alarm_repeat", true));
        // Index 1 is the second "60 min" label, the alarm's length; the first one belongs to the
        // sleep timer.
        assertTrue(host.click("60 min", 1));
        assertEquals(60, prefs.getInt("alarm_duration_min", 30));
        assertTrue(host.click("Vreme buđenja"));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker opens at hour 7.
        assertEquals(7, ((ShadowTimePickerDialog) shadowOf(picker)).getHourOfDay());
        picker.updateTime(5, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chosen time shows padded to two digits, so 5:17 reads "05:17".
        assertTrue(host.texts().contains("05:17"));
        // Setting the time also schedules a system alarm.
        assertNotNull(shadowOf(context.getSystemService(android.app.AlarmManager.class)).getNextScheduledAlarm());

        assertTrue(host.click("English"));
        // Switching the language redraws the labels at once, without a restart.
        assertTrue(host.texts().containsAll(List.of("Settings", "Sleep timer", "Song history")));
    }

    @Test
    public void stopAfterThisSongFollowsTheServiceClearingIt() throws Exception {
        launch();
        assertTrue(host.click("Podešavanja"));
        assertTrue(host.click("Zaustavi posle ove pesme"));
        assertTrue(prefs.getBoolean("sleep_song", false));
        // Starting another station produces a song change, which is the event the service watches
        // for.
        activity.playStation(((List<Station>) activity.stations.getValue()).get(1));
        // The service clears the flag on the song change, and the screen has to follow that
        // cleared value.
        waitFor("the song change", () -> !prefs.getBoolean("sleep_song", true));
        // Because the screen followed the cleared value, the same switch arms the flag again with
        // one click.
        assertTrue(host.click("Zaustavi posle ove pesme"));
        assertTrue(prefs.getBoolean("sleep_song", false));
    }

    @Test
    public void theBackKeyAsksBeforeClosing() throws Exception {
        launch();
        // A full key press, down then up, is sent; the activity answers with a confirmation dialog
        // instead of closing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(host.texts().contains("Da li želite da zatvorite aplikaciju?"));
        assertTrue(host.click("Ostani"));
        assertFalse(host.texts().contains("Da li želite da zatvorite aplikaciju?"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAccentShareCoffeeAndCloseActions() throws Exception {
        launch();
        assertTrue(host.click("Podešavanja"));
        // Choosing the third accent saves its colour value and publishes it to the theme state.
        assertTrue(host.click("Boja teme 3"));
        assertEquals(0xFF66BB6A, prefs.getInt("accent_color", 0));
        // The upper 32 bits of the theme's packed colour value must hold the same colour as the
        // saved int.
        assertEquals(0xFF66BB6AL, unnamed.ThemeState.accentColor.getValue().value >>> 32);
        // Index 1 is the second match of the share label.
        assertTrue(host.click("Podeli aplikaciju", 1));
        // Sharing goes through a chooser, so the ACTION_SEND intent sits inside its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        List<String> texts = host.texts();
        // In the screen's text order, the coffee button comes directly after the close button.
        assertEquals(texts.indexOf("Zatvori aplikaciju") + 1, texts.indexOf("\u2615  Buy me a coffee"));
        assertTrue(host.click("\u2615  Buy me a coffee"));
        // The link is started from the activity, so it is read from the activity's shadow and not
        // from the application's.
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://radio.example/", site.getDataString());
        assertTrue(host.click("Zatvori aplikaciju"));
        // Closing finishes the activity, which is why stop() skips the lifecycle calls for this
        // test.
        assertTrue(activity.isFinishing());
    }
}
