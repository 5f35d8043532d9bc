/*
 * Checks the data layer against the local server without any UI: the station list and its file
 * copy, the favourites order, the artwork lookup and the logo cache. The suspending Kotlin
 * functions are called from Java through await(), which blocks on runBlocking until the result is
 * ready. Each test clears the in-memory station list, so the first load always goes to the
 * network, or to the file when the server is down.
 */
package rs.radio.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ArtworkCache;
import unnamed.ArtworkFetcher;
import unnamed.FaviconPrefetchJobKt;
import unnamed.Favorites;
import unnamed.LogoCache;
import unnamed.Station;
import unnamed.StationRepository;

/** The station catalogue, favourites, artwork and logos against the local server. */
@RunWith(RobolectricTestRunner.class)
public class StationDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        StationRepository.INSTANCE.setCached(null);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        // Turns a suspend call into a blocking one: runBlocking hands its continuation to the
        // call, and the result is cast to the caller's type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((kotlin.coroutines.Continuation<? super T>) cont));
    }

    private List<Station> loadStations() throws InterruptedException {
        return await(cont -> StationRepository.INSTANCE.loadStations(context, cont));
    }

    @Test
    public void stationsComeFromTheDirectoryAndAStaleFileServesWhenItIsDown() throws Exception {
        // The first load, with the in-memory list cleared, goes to the directory on the local
        // server.
        List<Station> stations = loadStations();
        // Serbian working stations only, most votes first.
        assertEquals(Arrays.asList("Radio Kalemegdan", "Folk Talas", "Rok Dunav", "Vesti 24", "Hip-hop Zona"),
                stations.stream().map(Station::getName).toList());
        File file = new File(context.getFilesDir(), "stations.json");
        // The loaded list is also written to stations.json, and parsing that file gives an equal
        // list.
        assertEquals(stations, StationRepository.INSTANCE.parse(Files.readString(file.toPath())));

        // Ages the file by 2 × 86 400 000 ms, two days, so it is stale; with the server stopped
        // and the in-memory list cleared, the load must still return the same stations from it.
        file.setLastModified(System.currentTimeMillis() - 2 * 86_400_000L);
        server.stop();
        StationRepository.INSTANCE.setCached(null);
        assertEquals(stations, loadStations());
    }

    @Test
    public void favouritesKeepTheOrderTheyWereAddedIn() {
        Favorites.toggle(context, "b");
        Favorites.toggle(context, "a");
        Favorites.toggle(context, "c");
        // Toggling b a second time removes it, and a and c keep the order in which they were
        // added.
        Favorites.toggle(context, "b");
        assertEquals(Arrays.asList("a", "c"), Favorites.getFavorites(context));
    }

    @Test
    public void artworkIsTakenOnlyForTheArtistOfTheTitle() {
        // The server's host and port without the scheme; the lookup answers with an https link on
        // that same host.
        String host = server.baseUrl().substring("http://".length());
        assertEquals("https://" + host + "/artwork/obale/600x600bb.jpg",
                new ArtworkFetcher("Sunčani Sat - Leto na Savi").fetchArtworkUrl());
        // A title without the artist part gets no artwork.
        assertNull(new ArtworkFetcher("Leto na Savi").fetchArtworkUrl());
        // The best hit is another artist's song: rejected and remembered as having no artwork.
        assertNull(new ArtworkFetcher("Nepoznat Bend - Ponoć u gradu").fetchArtworkUrl());
        // The rejected title is kept in the artwork cache, so a later lookup for it is answered
        // from there.
        assertEquals("", ArtworkCache.INSTANCE.getCache().get("Nepoznat Bend - Ponoć u gradu"));
    }

    @Test
    public void theLogoCacheKeepsTheFirstCandidateThatIsAnImage() throws Exception {
        Map<String, Station> stations = new HashMap<>();
        List<Station> list = loadStations();
        list.forEach(s -> stations.put(s.getName(), s));
        // Runs the whole prefetch over the loaded stations and blocks until it ends, so all of
        // their entries are saved.
        await(cont -> FaviconPrefetchJobKt.faviconPrefetchJob(context, list, cont));
        // The prefetch saves each station's logo link under the station's id in this preference
        // file.
        SharedPreferences saved = context.getSharedPreferences("logo_cache", Context.MODE_PRIVATE);
        Station kalemegdan = stations.get("Radio Kalemegdan");
        assertEquals(server.baseUrl() + "/logos/kalemegdan.png", saved.getString(kalemegdan.getId(), null));
        // No favicon of its own: the favicon service's icon for the homepage.
        assertTrue(saved.getString(stations.get("Folk Talas").getId(), "").startsWith(server.baseUrl() + "/faviconV2?"));
        // Its favicon is gone and the service does not know its site.
        Station dunav = stations.get("Rok Dunav");
        // A station without a usable logo is saved with an empty value.
        assertEquals("", saved.getString(dunav.getId(), null));
        assertEquals(server.baseUrl() + "/logos/kalemegdan.png", LogoCache.INSTANCE.getCachedLogo(context, kalemegdan));
        // For a station saved that way, the cache returns null.
        assertNull(LogoCache.INSTANCE.getCachedLogo(context, dunav));
    }
}
