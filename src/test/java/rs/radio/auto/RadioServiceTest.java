/*
 * Exercises RadioService directly, mostly by sending its actions as start intents through a single
 * ServiceController, as the system would. The tests check the player's current item, its volume
 * and its timeline, and the preferences the service writes. Timed behaviour such as fades, the
 * sleep timer and retries is driven by advancing the main looper clock. The last test binds a
 * session and walks the browse tree page by page. Each test starts the local server and clears the
 * station cache before the service loads its stations. Teardown destroys the controller, if one
 * was made, before stopping the server.
 */
package rs.radio.auto;

import static rs.radio.auto.TestStations.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.net.Uri;
import android.os.Looper;
import com.google.common.util.concurrent.ListenableFuture;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import localserver.LocalServer;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.ClipBuilder;
import unnamed.ClipSettings;
import unnamed.ControllerBuilder;
import unnamed.EntryMetadata;
import unnamed.Favorites;
import unnamed.LibraryService;
import unnamed.LibrarySession;
import unnamed.LiveBuilder;
import unnamed.LiveSettings;
import unnamed.MetadataBuilder;
import unnamed.PlayerController;
import unnamed.PlayerError;
import unnamed.PlayerListener;
import unnamed.PlaylistItem;
import unnamed.RequestInfo;
import unnamed.ServiceToken;
import unnamed.StationRepository;
import unnamed.StreamSource;
import unnamed.LibraryParams;
import unnamed.LibraryResult;

/** RadioService as the app starts it: the service actions, timers, track titles and the browse tree. */
@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {

    /**
     * Shared with the service, so the preferences written here are the ones the service reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", 0);
    private LocalServer server;
    /**
     * Set by the first start() call and reused afterwards; it stays null in tests that build their
     * own service.
     */
    private ServiceController<RadioService> controller;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        // Forces each test's service to load the station list from this test's server.
        StationRepository.INSTANCE.setCached(null);
    }

    @After
    public void stop() throws Exception {
        // Tests that built the service themselves call onDestroy on it and never set the
        // controller.
        if (controller != null) controller.destroy();
        server.stop();
    }

    private RadioService start(String action, String stationId) {
        // The action constants come from RadioService itself, so these intents match the ones the
        // app sends.
        Intent intent = new Intent(context, RadioService.class).setAction(action);
        if (stationId != null) intent.putExtra(RadioService.EXTRA_STATION_ID, stationId);
        // The service is created only once per test; later calls reuse the same instance, so its
        // player state carries over between actions.
        if (controller == null) {
            controller = Robolectric.buildService(RadioService.class, intent).create();
        }
        // Each call delivers its own intent through onStartCommand, the way repeated startService
        // calls would.
        controller.withIntent(intent).startCommand(0, 1);
        return controller.get();
    }

    private static void idleFor(long seconds) {
        // Moves the main looper's clock forward, running each delayed task that falls due, without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Both conditions are needed: a paused player with the right item does not count as playing.
     */
    private static boolean playing(RadioService service, String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    @Test
    public void playStationPlaysTheGivenStation() throws Exception {
        RadioService service = start(RadioService.ACTION_PLAY_STATION, DUNAV);
        waitFor("Rok Dunav playing", () -> playing(service, DUNAV));
        // The player's timeline holds all five stations, not just the chosen one, which is what
        // lets next and previous move between them.
        assertEquals(5, service.player.getCurrentTimeline().getWindowCount());
        // The chosen station is saved as the last one played.
        assertEquals(DUNAV, prefs.getString("last_station_id", null));
    }

    @Test
    public void playPauseStartsTheLastStationThenPausesAndResumes() throws Exception {
        // With no station in the intent, play/pause starts the saved last station.
        prefs.edit().putString("last_station_id", FOLK).apply();
        RadioService service = start(RadioService.ACTION_PLAY_PAUSE, null);
        waitFor("Folk Talas playing", () -> playing(service, FOLK));
        // A second play/pause pauses the playback; this check needs no waiting.
        start(RadioService.ACTION_PLAY_PAUSE, null);
        assertFalse(service.player.isPlaying());
        // A third one resumes the same station, not a new one.
        start(RadioService.ACTION_PLAY_PAUSE, null);
        assertTrue(playing(service, FOLK));
    }

    @Test
    public void nextAndPrevWrapAroundThePlaylist() throws Exception {
        // Hip-hop Zona is the last of the five stations in the loaded order.
        RadioService service = start(RadioService.ACTION_PLAY_STATION, ZONA);
        waitFor("Hip-hop Zona playing", () -> playing(service, ZONA));
        start(RadioService.ACTION_NEXT, null);
        // Next from the last station wraps around to the first one, Kalemegdan.
        waitFor("the first station", () -> playing(service, KALEMEGDAN));
        // Previous from the first station wraps back to the last one.
        start(RadioService.ACTION_PREV, null);
        waitFor("the last station again", () -> playing(service, ZONA));
    }

    @Test
    public void alarmPlaysTheAlarmStationAndSetsTheSleepEnd() throws Exception {
        // The alarm plays its own station for the given number of minutes.
        prefs.edit().putString("alarm_station_id", VESTI).putInt("alarm_duration_min", 20).apply();
        long before = System.currentTimeMillis();
        RadioService service = start(RadioService.ACTION_ALARM, null);
        long end = prefs.getLong("sleep_end", 0L);
        // The end is 20 × 60 000 = 1 200 000 ms after the start, so it must lie between the start
        // time before the call and the time after it, each plus 20 minutes.
        assertTrue(end >= before + 20 * 60_000L && end <= System.currentTimeMillis() + 20 * 60_000L);
        waitFor("Vesti 24 playing", () -> playing(service, VESTI));
        // It fades in over 30 s.
        assertTrue(service.player.getVolume() < 0.1f);
        // 31 s covers the 30 s fade with a second to spare, so the volume has reached full.
        idleFor(31);
        assertEquals(1f, service.player.getVolume(), 0f);
    }

    @Test
    public void sleepTimerFadesOutAndPausesAtItsEnd() throws Exception {
        RadioService service = start(RadioService.ACTION_PLAY_STATION, KALEMEGDAN);
        waitFor("playing", () -> playing(service, KALEMEGDAN));
        // An end 25 s ahead is set while the station is already playing.
        prefs.edit().putLong("sleep_end", System.currentTimeMillis() + 25_000L).apply();
        // Runs any main-looper work that is already pending before the clock is moved on.
        shadowOf(Looper.getMainLooper()).idle();
        idleFor(15);
        assertTrue(service.player.isPlaying());
        // At 15 s of 25 the timer has not ended, but the fade-out has already lowered the volume.
        assertTrue(service.player.getVolume() < 1f);
        idleFor(15);
        // At 30 s the end has passed: the player is paused and sleep_end is reset to 0.
        assertFalse(service.player.isPlaying());
        assertEquals(0L, prefs.getLong("sleep_end", -1L));
    }

    @Test
    public void aSleepTimerOverAMinutePastIsDropped() {
        // An end more than a minute in the past, here 61 s.
        prefs.edit().putLong("sleep_end", System.currentTimeMillis() - 61_000L).apply();
        // Only creating the service is enough for it to drop the old timer; no action is sent.
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        assertEquals(0L, prefs.getLong("sleep_end", -1L));
        // No sleep job is started for the dropped time.
        assertNull(service.getSleepJob());
        service.onDestroy();
    }

    @Test
    public void aNewIcyTitleUpdatesTrackHistoryAndArtwork() throws Exception {
        RadioService service = start(RadioService.ACTION_PLAY_STATION, KALEMEGDAN);
        // The artwork is the last thing to arrive for a new title, so once it is set, the title,
        // the current track and the history are already written.
        waitFor("the artwork of the first title", () -> {
            PlaylistItem item = service.player.getCurrentMediaItem();
            return item != null && item.mediaMetadata.artworkUri != null
                    && item.mediaMetadata.artworkUri.toString().endsWith("/artwork/obale/600x600bb.jpg");
        });
        // The stream title goes into the item's title, and the station name into its album title.
        EntryMetadata metadata = service.player.getCurrentMediaItem().mediaMetadata;
        assertEquals("Sunčani Sat - Leto na Savi", metadata.title.toString());
        assertEquals("Radio Kalemegdan", metadata.albumTitle.toString());
        assertEquals("Sunčani Sat - Leto na Savi", prefs.getString("current_track", null));
        // Each history entry keeps the title under "t" and the station under "s", newest first, so
        // the first entry is the latest title.
        JSONArray history = new JSONArray(prefs.getString("song_history", "[]"));
        assertEquals("Sunčani Sat - Leto na Savi", history.getJSONObject(0).getString("t"));
        assertEquals("Radio Kalemegdan", history.getJSONObject(0).getString("s"));
    }

    @Test
    public void stopAfterThisSongPausesWhenTheTitleMovesOn() throws Exception {
        // The flag is armed with a stored title different from the one this station's stream
        // sends, so the first title read from the stream already counts as the song having moved
        // on.
        prefs.edit().putBoolean("sleep_song", true).putString("sleep_song_title", "Plava Obala - More").apply();
        RadioService service = start(RadioService.ACTION_PLAY_STATION, FOLK);
        waitFor("the pause after the song", () -> !service.player.isPlaying()
                && "Mara Vidić - Oj, Moravo".equals(prefs.getString("current_track", null)));
        // The service disarms the flag once it has paused.
        assertFalse(prefs.getBoolean("sleep_song", true));
    }

    @Test
    public void aFailingStreamIsRetriedAtMostThreeTimes() throws Exception {
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        ComponentName name = new ComponentName(context, RadioService.class);
        // Registers the binder so that the controller built below connects to this service
        // instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
        // The controller connects asynchronously; the test waits for the future before using it.
        ListenableFuture<PlayerController> future = new ControllerBuilder(context, new ServiceToken(context, name)).buildAsync();
        waitFor("the controller", future::isDone);
        PlayerController player = future.get();
        AtomicInteger errors = new AtomicInteger();
        // The listener sits on the service's own player, so each playback error is counted,
        // retries included.
        service.player.listeners.add(new PlayerListener() {
            @Override
            public void onError(PlayerError error) {
                errors.incrementAndGet();
            }
        });
        MetadataBuilder meta = new MetadataBuilder();
        meta.title = "Nema";
        // A URL on the local server that has no stream behind it, so every attempt to play it
        // fails.
        StreamSource source = new StreamSource(Uri.parse(server.baseUrl() + "/stream/missing"), null, null, null,
                Collections.emptyList(), null, Collections.emptyList(), null, -9223372036854775807L);
        // The item is set through the controller, so it reaches the service's player the way a
        // connected client's item would.
        player.impl.setItem(new PlaylistItem("missing", new ClipSettings(new ClipBuilder()), source,
                new LiveSettings(new LiveBuilder()), new EntryMetadata(meta), RequestInfo.EMPTY));
        waitFor("the item", () -> service.player.getCurrentMediaItem() != null);
        player.prepare();
        player.play();
        // Forty rounds of one clock second plus 25 ms of real time, so both delayed retries and
        // background loading have the chance to run.
        for (int i = 0; i < 40; i++) {
            idleFor(1);
            Thread.sleep(25);
        }
        // Four errors: the first failure plus three retries, with no further attempt within the 40
        // s.
        assertEquals(4, errors.get());
        player.release();
        service.onDestroy();
    }

    @Test
    public void bassBoostIsOnWhileItsSwitchIsOnAndReleasedWhenOff() {
        // With the switch on before creation, the service creates the effect enabled.
        prefs.edit().putBoolean("bass_boost", true).apply();
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        BassBoost bass = service.getBassBoost();
        assertTrue(bass.getEnabled());
        // Turning the switch off after creation is picked up by the running service, which
        // releases the effect and drops its reference.
        prefs.edit().putBoolean("bass_boost", false).apply();
        assertNull(service.getBassBoost());
        // A released effect refuses to be read.
        assertThrows(IllegalStateException.class, bass::getEnabled);
        service.onDestroy();
    }

    /**
     * Fetches one page of a node's children and reduces it to their ids; page and pageSize are
     * passed straight to the session.
     */
    private List<String> children(LibrarySession session, String parentId, int page, int pageSize) throws Exception {
        ListenableFuture<LibraryResult> result = session.getChildren(parentId, page, pageSize, new LibraryParams());
        waitFor(parentId, result::isDone);
        @SuppressWarnings("unchecked")
        List<PlaylistItem> items = (List<PlaylistItem>) result.get().value;
        return items.stream().map(item -> item.mediaId).collect(Collectors.toList());
    }

    @Test
    public void theBrowseTreeAnswersEveryNodeWithPaging() throws Exception {
        // Toggles add ids in order, so the favourites are Dunav, then Kalemegdan.
        Favorites.toggle(context, DUNAV);
        Favorites.toggle(context, KALEMEGDAN);
        // Play statistics for two stations; Vesti's values under both "c" and "l" are larger than
        // Folk Talas's.
        prefs.edit().putString("play_stats", "{\"" + FOLK + "\":{\"c\":1,\"l\":100},\"" + VESTI + "\":{\"c\":2,\"l\":200}}").apply();
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        // The session comes from the service's own binder, without a controller.
        LibrarySession session = ((LibraryService.SessionBinder) service.onBind(new Intent())).session;

        // The root has four nodes, in this order.
        assertEquals(List.of("favorites", "genres", "recent", "all_stations"), children(session, "root", 0, 10));
        // Page 1 of size 3 gives the fourth to sixth genres.
        assertEquals(List.of("genre:Zabavna", "genre:Narodna", "genre:Vesti"), children(session, "genres", 1, 3));
        // All stations come sorted by name: Folk…, Hip-hop…, Radio…, Rok…, Vesti….
        assertEquals(List.of(FOLK, ZONA, KALEMEGDAN, DUNAV, VESTI), children(session, "all_stations", 0, 10));
        // Page 2 of size 2 starts at index 4, where only the fifth station is left.
        assertEquals(List.of(VESTI), children(session, "all_stations", 2, 2));
        // Favourites keep the order in which they were added.
        assertEquals(List.of(DUNAV, KALEMEGDAN), children(session, "favorites", 0, 10));
        // Vesti, with the larger statistics, comes before Folk Talas, and stations without
        // statistics are left out.
        assertEquals(List.of(VESTI, FOLK), children(session, "recent", 0, 10));
        assertEquals(List.of(FOLK), children(session, "genre:Narodna", 0, 10));
        assertEquals(List.of(KALEMEGDAN), children(session, "genre:Pop", 0, 10));
        service.onDestroy();
    }
}
