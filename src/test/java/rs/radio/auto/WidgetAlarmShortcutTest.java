/*
 * Tests the wake-up alarm's scheduling through the boot and alarm receivers, and the home-screen
 * widget through a Robolectric app widget. Intents the app starts for RadioService are passed on
 * through deliver(), which keeps one ServiceController per test, so consecutive widget buttons
 * reach the same service and player. The widget test puts an https server in front of the local
 * server's logos and waits on the redrawn widget view. Each test starts the local server and
 * clears the station cache; teardown destroys the controller, if one was made, and stops the
 * server.
 */
package rs.radio.auto;

import static rs.radio.auto.TestStations.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.function.Predicate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.AppSupport;
import unnamed.Favorites;
import unnamed.LogoCache;
import unnamed.PlaylistItem;
import unnamed.StationRepository;

/** The wake-up alarm and the home-screen widget, each reaching RadioService. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAlarmShortcutTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The app's own preference accessor, so the alarm settings written here are the ones the
     * receivers read.
     */
    private final SharedPreferences prefs = AppSupport.prefs(context);
    /**
     * Robolectric's shadow of this manager records each alarm the code schedules, and the tests
     * read those alarms back.
     */
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private LocalServer server;
    /**
     * Created by the first deliver() call and reused for every later intent in the test.
     */
    private ServiceController<RadioService> controller;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        StationRepository.INSTANCE.setCached(null);
    }

    @After
    public void stop() throws Exception {
        if (controller != null) controller.destroy();
        server.stop();
    }

    /** Hands an intent the app started on to the service, as the system would. */
    private RadioService deliver(Intent started) {
        // Only intents aimed at RadioService may be handed on; anything else fails the test here.
        assertEquals(RadioService.class.getName(), started.getComponent().getClassName());
        // The first intent both creates the service and is the one it starts with.
        if (controller == null) controller = Robolectric.buildService(RadioService.class, started).create();
        // Later intents go through onStartCommand on the same instance, so the player carries over
        // between them.
        controller.withIntent(started).startCommand(0, 1);
        return controller.get();
    }

    private static boolean playing(RadioService service, String id) {
        PlaylistItem item = service.player.getCurrentMediaItem();
        return service.player.isPlaying() && item != null && item.mediaId.equals(id);
    }

    @Test
    public void anEnabledAlarmIsScheduledOnBootAgainAfterItFiresAndAOneShotOneSwitchesOff() {
        // The alarm setting is off, so the receiver does nothing and no service is started.
        new AlarmReceiver().onReceive(context, new Intent());
        assertNull(shadowOf(context).getNextStartedService());

        prefs.edit().putBoolean("alarm_enabled", true).putInt("alarm_hour", 6).putInt("alarm_minute", 45).apply();
        // After a reboot, an enabled alarm is scheduled again for its stored time.
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        // The trigger must lie ahead of now, by at most a day.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= 24 * 3600_000L);
        // The scheduled operation is aimed at AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A repeating alarm (the default) sets itself for the next day when it fires.
        shadowOf(alarms).fireAlarm(alarm);
        // Lets the receiver finish any work it posted to the main looper before its results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rs.radio.auto.action.ALARM", shadowOf(context).getNextStartedService().getAction());
        // The clock has not moved, so the next 6:45 after now is the same instant, and the alarm
        // is scheduled for it again.
        assertEquals(alarm.getTriggerAtMs(), shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        assertTrue(prefs.getBoolean("alarm_enabled", false));

        prefs.edit().putBoolean("alarm_enabled", false).apply();
        // With the setting off, scheduling again leaves no alarm pending.
        AppSupport.scheduleAlarm(context);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // A one-shot alarm switches itself off when it fires.
        prefs.edit().putBoolean("alarm_enabled", true).putBoolean("alarm_repeat", false).apply();
        // The receiver is called directly: it still starts the ALARM action, but a one-shot alarm
        // turns its setting off and schedules nothing.
        new AlarmReceiver().onReceive(context, new Intent());
        assertEquals("rs.radio.auto.action.ALARM", shadowOf(context).getNextStartedService().getAction());
        assertFalse(prefs.getBoolean("alarm_enabled", true));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void theWidgetShowsThePlayingStationTrackAndFavouritesWithLogosAndItsButtonsReachTheService() throws Exception {
        // The widget fetches https logos only: a TLS front for the local server's logos.
        HttpsServer logos = httpsLogos();
        try {
            // The TLS front listens on a free port that the system assigned, so the base URL is
            // built from that port.
            String base = "https://127.0.0.1:" + logos.getAddress().getPort();
            // Seeds the logo links directly, so the widget does not need a prefetch to find them.
            context.getSharedPreferences("logo_cache", 0).edit()
                    .putString(DUNAV, base + "/logos/dunav.png").putString(KALEMEGDAN, base + "/logos/kalemegdan.png")
                    .putString(VESTI, base + "/logos/vesti24.png").apply();
            LogoCache.INSTANCE.setLoaded(false); // an earlier test in this JVM may have read the cache already
            // Four favourites; the widget checks below cover the first three slots.
            Favorites.setFavorites(context, Arrays.asList(DUNAV, KALEMEGDAN, VESTI, FOLK));
            // Serbian labels, so the hint text checked at the end matches.
            prefs.edit().putString("app_language", "sr").apply();
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
            // Creating the widget lets the service's updates draw into a view the test can read.
            int id = widgets.createWidget(RadioWidgetProvider.class, R.layout.widget_layout);

            // This intent is built by hand; the later ones come from the widget's buttons.
            RadioService service = deliver(new Intent(context, RadioService.class)
                    .setAction("rs.radio.auto.action.PLAY_STATION").putExtra("station_id", DUNAV));
            // Rok Dunav's logo is not found, so its slot keeps the station icon.
            waitForWidget("the widget showing Rok Dunav playing, the favourites and the logos", widgets, id, view ->
                    text(view, R.id.widgetStation).equals("Rok Dunav") && logo(view, R.id.widgetFavImage1) && logo(view, R.id.widgetFavImage2)
                    && shadowOf(image(view, R.id.widgetPlayPause)).getCreatedFromResId() == R.drawable.ic_widget_pause
                    && text(view, R.id.widgetFavName0).equals("Rok Dunav") && text(view, R.id.widgetFavName1).equals("Radio Kalemegdan")
                    && text(view, R.id.widgetFavName2).equals("Vesti 24")
                    && shadowOf(image(view, R.id.widgetFavImage0)).getCreatedFromResId() == R.drawable.ic_radio_station);

            // Each button click records a service start, and deliverNext passes it to the service.
            widgets.getViewFor(id).findViewById(R.id.widgetNext).performClick();
            assertEquals("rs.radio.auto.action.NEXT", deliverNext().getAction());
            // Next from Rok Dunav is Vesti 24 in the station order.
            waitFor("the next station", () -> playing(service, VESTI));
            widgets.getViewFor(id).findViewById(R.id.widgetPrev).performClick();
            // Previous is only checked for its action; the test does not wait for its station.
            assertEquals("rs.radio.auto.action.PREV", deliverNext().getAction());
            widgets.getViewFor(id).findViewById(R.id.widgetFav1).performClick();
            // The second favourite slot carries Kalemegdan's id as its station extra.
            assertEquals(KALEMEGDAN, deliverNext().getStringExtra("station_id"));
            waitFor("Radio Kalemegdan's first title", () -> playing(service, KALEMEGDAN)
                    && prefs.getString("current_track", "").startsWith("Sunčani Sat"));
            // Pausing redraws the widget with the track.
            widgets.getViewFor(id).findViewById(R.id.widgetPlayPause).performClick();
            assertEquals("rs.radio.auto.action.PLAY_PAUSE", deliverNext().getAction());
            // The pause takes effect at once, without waiting.
            assertFalse(service.player.isPlaying());
            waitForWidget("the paused widget with the track", widgets, id, paused ->
                    text(paused, R.id.widgetStation).equals("Radio Kalemegdan")
                    && text(paused, R.id.widgetTrack).equals(prefs.getString("current_track", null))
                    && shadowOf(image(paused, R.id.widgetPlayPause)).getCreatedFromResId() == R.drawable.ic_widget_play);

            // Without favourites the first slot asks for some.
            Favorites.setFavorites(context, Collections.emptyList());
            // Changing the favourites alone does not redraw the widget, so the update is called
            // directly.
            service.updateWidget();
            waitForWidget("the favourites hint", widgets, id, hint -> text(hint, R.id.widgetFavName0).equals("Dodaj omiljene stanice u aplikaciji")
                    && hint.findViewById(R.id.widgetFav1).getVisibility() == View.GONE);
        } finally {
            // Stops the TLS front even when a check fails, so its port does not stay open.
            logos.stop(0);
        }
    }

    @Test
    public void theWidgetShowsTheStreamsNewTitleWhilePlaying() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(RadioWidgetProvider.class, R.layout.widget_layout);
        RadioService service = deliver(new Intent(context, RadioService.class)
                .setAction("rs.radio.auto.action.PLAY_STATION").putExtra("station_id", FOLK));
        // While playing, the widget's track line shows the title read from the stream.
        waitFor("the title on the playing widget", () -> playing(service, FOLK)
                && text(widgets.getViewFor(id), R.id.widgetTrack).equals("Mara Vidić - Oj, Moravo"));
    }

    /** Waits for the widget to pass the check; an image that a refresh on IO has cleared and not yet set counts as not yet. */
    private static void waitForWidget(String what, ShadowAppWidgetManager widgets, int id, Predicate<View> check) throws InterruptedException {
        waitFor(what, () -> {
            try {
                // getViewFor gives the widget's current view; the check runs on it each round.
                return check.test(widgets.getViewFor(id));
            } catch (NullPointerException halfApplied) {
                return false;
            }
        });
    }

    private Intent deliverNext() {
        // Takes the oldest service start the app recorded and hands it to the service.
        Intent started = shadowOf(context).getNextStartedService();
        deliver(started);
        return started;
    }

    private static String text(View view, int id) {
        // String.valueOf turns the CharSequence into a String for the equality checks.
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** A fetched logo rather than a resource icon. */
    private static boolean logo(View view, int id) {
        // A fetched logo is a bitmap not created from a resource, whose id then reads zero or
        // less; a resource icon has a positive id.
        return image(view, id) instanceof BitmapDrawable && shadowOf(image(view, id)).getCreatedFromResId() <= 0;
    }

    private static android.graphics.drawable.Drawable image(View view, int id) {
        return ((ImageView) view.findViewById(id)).getDrawable();
    }

    /** An https server on 127.0.0.1 (a fresh self-signed key) passing /logos/ on to the local server. */
    private HttpsServer httpsLogos() throws Exception {
        // The key store is deleted first, so keytool always makes a fresh key.
        File store = new File("target/widget-logos.p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "logos",
                "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "1",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "logos1", "-keypass", "logos1")
                .inheritIO().start();
        // Exit code 0 means keytool wrote the store.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "logos1".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "logos1".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the trust store, so this context trusts its own certificate.
        trust.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // Sets the default for every HttpsURLConnection in this JVM, so the app's logo fetches
        // trust the test certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        // Port 0 lets the system choose a free port.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/logos/", exchange -> {
            byte[] body;
            // Forwards the request path to the plain local server and reads the whole body.
            try (InputStream in = new URL(server.baseUrl() + exchange.getRequestURI().getPath()).openStream()) {
                body = in.readAllBytes();
            }
            // The response is always labelled as a PNG.
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // A known length is sent because the whole body is already in memory.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        https.start();
        return https;
    }
}
