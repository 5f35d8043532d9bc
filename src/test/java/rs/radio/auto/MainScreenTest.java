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
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ComposeHost;
import unnamed.Favorites;
import unnamed.MutableValue;
import unnamed.PlaylistItem;
import unnamed.ReorderState;
import unnamed.SrbRadioHelpers;
import unnamed.Station;
import unnamed.StationListScreen;
import unnamed.StationRepository;

/**
 * The main screen's jobs on StationListScreen over the running MainActivity (its states made here
 * as RadioMainScreen makes them, so that the tests can set and read them).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", 0);
    private LocalServer server;
    private RadioService service;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private List<Station> stations;
    private ComposeHost host;
    private MutableValue tab;
    private MutableValue selected;
    private MutableValue favorites;
    private MutableValue reordering;

    @Before
    public void launch() throws Exception {
        server = LocalServer.start();
        StationRepository.INSTANCE.setCached(null);
        prefs.edit().putString("app_language", "sr").commit();
        service = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, RadioService.class), service.onBind(new Intent()));
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        activity = controller.get();
        waitFor("the stations and the player", () -> activity.player != null && !(Boolean) MainActivity.getLoadingState(activity).getValue());
        stations = (List<Station>) activity.stations.getValue();
    }

    @After
    public void stop() throws Exception {
        if (!activity.isFinishing()) controller.pause().stop().destroy();
        service.onDestroy();
        server.stop();
    }

    private static MutableValue state(Object value) {
        return new MutableValue(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The screen on the given tab, with the given station selected. */
    private void show(String startTab, Station station) {
        tab = state(startTab);
        selected = state(station);
        favorites = state(Favorites.getFavorites(context));
        reordering = state(Boolean.FALSE);
        StationListScreen screen = new StationListScreen(state(false), state(false), state(false), tab, activity, new ArrayList<>(stations), selected,
                favorites, state(null), state(""), state(null), stations, reordering, new ReorderState(0), state(false),
                state(false), SnapshotIntStateKt.mutableIntStateOf(prefs.getInt("accent_color", -14043402)), state(false), state(false), state(null));
        host = new ComposeHost(activity);
        host.setContent(ComposableLambdaKt.composableLambdaInstance(7, true, screen));
        host.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2600, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 480, 2600);
    }

    private boolean playing(String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    private Station station(String id) {
        return stations.stream().filter(s -> s.getId().equals(id)).findFirst().orElseThrow();
    }

    @Test
    public void theHomeTabListsStationsAndATapPlaysOne() throws Exception {
        show("Početna", null);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("Početna", "Stanice", "Omiljene", "Reprodukcija", "Podešavanja", "POPULARNE STANICE", "Folk Talas", "RADIO 47 SELEKCIJA", "FM / INTERNET")));
        assertTrue(host.click("Folk Talas"));
        waitFor("Folk Talas playing", () -> playing(FOLK));
        assertEquals("Reprodukcija", tab.getValue());
        assertTrue(host.texts().contains("Folk Talas"));
    }

    @Test
    public void thePlayerGoesToTheNextAndPreviousStationAndTogglesTheFavourite() throws Exception {
        show("Reprodukcija", station(KALEMEGDAN));
        assertTrue(host.click("Sledeća stanica"));
        waitFor("the next station playing", () -> playing(FOLK));
        assertTrue(host.click("Prethodna stanica"));
        waitFor("the previous station playing", () -> playing(KALEMEGDAN));
        assertTrue(host.click("Dodaj u omiljene"));
        assertEquals(List.of(KALEMEGDAN), Favorites.getFavorites(context));
        assertTrue(host.click("Ukloni iz omiljenih"));
        assertEquals(List.of(), Favorites.getFavorites(context));
    }

    @Test
    public void theMiniPlayerOpensThePlayerAndPlaysOrPauses() throws Exception {
        show("Stanice", station(FOLK));
        assertTrue(host.click("Pusti"));
        Intent started;
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !"rs.radio.auto.action.PLAY_PAUSE".equals(started.getAction()));
        assertNotNull(started);
        assertTrue(host.click("Otvori plejer"));
        assertEquals("Reprodukcija", tab.getValue());
    }

    @Test
    public void favouritesAreReorderedOnTheFavouritesTab() throws Exception {
        Favorites.setFavorites(context, List.of(KALEMEGDAN, FOLK));
        show("Omiljene", null);
        assertTrue(host.click("Uredi redosled"));
        assertEquals(true, reordering.getValue());
        assertTrue(host.click("Pomeri dole"));
        assertEquals(List.of(FOLK, KALEMEGDAN), Favorites.getFavorites(context));
    }

    @Test
    public void theSettingsChangeLanguageSleepTimerAlarmAndHistory() throws Exception {
        SrbRadioHelpers.addSongHistory(context, "Mara Vidić - Oj, Moravo", "Folk Talas");
        show("Podešavanja", null);
        assertTrue(host.texts().stream().anyMatch(t -> t.endsWith("Mara Vidić - Oj, Moravo · Folk Talas")));

        long before = System.currentTimeMillis();
        assertTrue(host.click("15 min"));
        assertTrue(prefs.getLong("sleep_end", 0) >= before + 15 * 60_000L);
        assertTrue(host.click("Zaustavi posle ove pesme"));
        assertTrue(prefs.getBoolean("sleep_song", false));

        assertTrue(host.click("Budilnik"));
        assertTrue(prefs.getBoolean("alarm_enabled", false));
        assertTrue(host.click("Ponavljaj svaki dan"));
        assertFalse(prefs.getBoolean("alarm_repeat", true));
        assertTrue(host.click("60 min", 1));
        assertEquals(60, prefs.getInt("alarm_duration_min", 30));
        assertTrue(host.click("Vreme buđenja"));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(6, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(6, prefs.getInt("alarm_hour", 7));
        assertEquals(45, prefs.getInt("alarm_minute", 0));
        assertNotNull(shadowOf(context.getSystemService(android.app.AlarmManager.class)).getNextScheduledAlarm());

        assertTrue(host.click("Očisti"));
        assertFalse(prefs.contains("song_history"));
        assertTrue(host.texts().contains("Još nema pesama"));

        assertTrue(host.click("English"));
        assertTrue(host.texts().containsAll(List.of("Settings", "Sleep timer", "Song history")));
    }

    @Test
    public void theAccentShareAndCloseActions() throws Exception {
        show("Podešavanja", null);
        assertTrue(host.click("Boja teme 3"));
        assertEquals(0xFF66BB6A, prefs.getInt("accent_color", 0));
        assertEquals(0xFF66BB6AL, unnamed.ThemeState.accentColor.getValue().value >>> 32);
        assertTrue(host.click("Podeli aplikaciju", 1));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(host.click("Zatvori aplikaciju"));
        assertTrue(activity.isFinishing());
    }
}
