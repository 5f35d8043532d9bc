/*
 * Builds the home-screen widget from saved playback preferences and up to three favorite stations,
 * then refreshes it in the background with downloaded station logos. refreshWidgets matches the
 * favorite ids against the station catalog, or falls back to the last list it resolved if loading
 * times out. It stores that list in favorites and draws the widget once with whatever logos
 * bitmapCache already holds. It then downloads and rounds the missing logos and draws again.
 * WidgetUpdateJob runs refreshWidgets and finishes the broadcast's PendingResult afterwards.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.widget.RemoteViews
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import rs.radio.auto.MainActivity
import rs.radio.auto.R
import rs.radio.auto.RadioService
import rs.radio.auto.RadioWidgetProvider

object RadioWidgetUpdater {

    @Volatile
    var favorites: List<Station> = emptyList()
    /**
     * Maps a station id to its finished 96x96 rounded logo; it is a concurrent map because
     * refreshWidgets fills it while other callers of updateWidgets may read it.
     */
    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()

    /**
     * Builds one RemoteViews and pushes it to every widget instance, using only preferences,
     * bitmapCache and the given list, so calling it again simply redraws.
     */
    fun updateWidgets(context: Context, favorites: List<Station>) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, RadioWidgetProvider::class.java))
        if (ids.isEmpty()) return

        // Applied before any localize call so that the placeholder texts below come out in the
        // stored language.
        AppLanguage.applyStoredLanguage(context)
        val prefs = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
        // The accent tints the station name and, below, the three control buttons.
        val accent = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE).getInt("accent_color", 0xFF29B6F6.toInt())
        val playing = prefs.getBoolean("widget_playing", false)
        val views = RemoteViews(context.packageName, R.layout.widget_layout)

        views.setTextViewText(R.id.widgetStation, prefs.getString("widget_station", null) ?: "Radio 47")
        views.setTextColor(R.id.widgetStation, accent)
        // A blank stored track is treated like a missing one, so the widget shows the localized
        // hint instead of an empty line.
        views.setTextViewText(
            R.id.widgetTrack,
            prefs.getString("widget_track", null)?.takeIf { it.isNotBlank() } ?: localize("Dodirni ▶ za reprodukciju"),
        )
        views.setImageViewResource(
            R.id.widgetPlayPause,
            if (playing) R.drawable.ic_widget_pause else R.drawable.ic_widget_play,
        )
        // setColorFilter is invoked by name on each button's ImageView, so the icons take the
        // accent color.
        listOf(R.id.widgetPrev, R.id.widgetPlayPause, R.id.widgetNext).forEach {
            views.setInt(it, "setColorFilter", accent)
        }

        // Each PendingIntent gets its own request code (1 to 3 here, 10 to 12 for favorites).
        // PendingIntent matching ignores extras, so two PLAY_STATION intents sharing a code would
        // collapse into one, and FLAG_UPDATE_CURRENT would overwrite the other's station_id.
        views.setOnClickPendingIntent(R.id.widgetPrev, pending(1, context, "rs.radio.auto.action.PREV", null))
        views.setOnClickPendingIntent(R.id.widgetPlayPause, pending(2, context, "rs.radio.auto.action.PLAY_PAUSE", null))
        views.setOnClickPendingIntent(R.id.widgetNext, pending(3, context, "rs.radio.auto.action.NEXT", null))
        val open = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        views.setOnClickPendingIntent(R.id.widgetStation, open)
        views.setOnClickPendingIntent(R.id.widgetTrack, open)

        // Slot i shows favorites[i]. With two favorites, slots 0 and 1 show stations and slot 2 is
        // hidden. With none, slot 0 shows the reminder.
        listOf(R.id.widgetFav0, R.id.widgetFav1, R.id.widgetFav2).forEachIndexed { index, id ->
            val station = favorites.getOrNull(index)
            if (station != null) {
                views.setViewVisibility(id, View.VISIBLE)
                views.setTextViewText(
                    listOf(R.id.widgetFavName0, R.id.widgetFavName1, R.id.widgetFavName2)[index],
                    station.name.trim(),
                )
                // Uses the cached logo or the generic station icon. Both branches make the image
                // visible again because the empty-list branch hides it.
                bitmapCache[station.id]?.let {
                    views.setViewVisibility(
                        listOf(R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2)[index],
                        View.VISIBLE,
                    )
                    views.setImageViewBitmap(
                        listOf(R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2)[index],
                        it,
                    )
                } ?: run {
                    views.setViewVisibility(
                        listOf(R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2)[index],
                        View.VISIBLE,
                    )
                    views.setImageViewResource(
                        listOf(R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2)[index],
                        R.drawable.ic_radio_station,
                    )
                }
                // Request code 10 + index, so slot 2 uses 12 and never clashes with the control
                // buttons.
                views.setOnClickPendingIntent(id, pending(10 + index, context, "rs.radio.auto.action.PLAY_STATION", station.id))
            } else {
                // Prva prazna lista je mesto za podsetnik kada nemamo omiljene stanice.
                if (index == 0) {
                    views.setViewVisibility(id, View.VISIBLE)
                    views.setViewVisibility(listOf(R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2)[index], View.GONE)
                    views.setTextViewText(
                        listOf(R.id.widgetFavName0, R.id.widgetFavName1, R.id.widgetFavName2)[index],
                        localize("Dodaj omiljene stanice u aplikaciji"),
                    )
                    // With no favorites, tapping the reminder opens the app, where favorites can
                    // be added.
                    views.setOnClickPendingIntent(id, open)
                } else {
                    views.setViewVisibility(id, View.GONE)
                }
            }
        }

        manager.updateAppWidget(ids, views)
    }

    /**
     * Targets RadioService with the given action; station_id is attached only when a station is
     * passed, which happens only for favorite slots.
     */
    private fun pending(requestCode: Int, context: Context, action: String, stationId: String?): PendingIntent {
        val intent = Intent(context, RadioService::class.java).setAction(action)
        if (stationId != null) {
            intent.putExtra("station_id", stationId)
        }
        return PendingIntent.getService(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Works on the application context so the caller's short-lived context is not held while
     * network requests run.
     */
    suspend fun refreshWidgets(context: Context) {
        val appContext = context.applicationContext
        val manager = AppWidgetManager.getInstance(appContext)
        val ids = manager.getAppWidgetIds(ComponentName(appContext, RadioWidgetProvider::class.java))
        if (ids.isEmpty()) return

        val favoriteIds = Favorites.getFavorites(appContext)
        // Yields null if the catalog takes longer than 5 seconds, which selects the fallback list
        // below.
        val staticStations = withTimeoutOrNull(5_000) {
            StationRepository.loadStations(appContext)
        }
        // Keeps favorite order and drops ids missing from the catalog before taking three. For
        // example, ids [a, x, b, c] with x unknown give [a, b, c].
        val stations = staticStations
            ?.let { catalog -> favoriteIds.mapNotNull { id -> catalog.find { it.id == id } } }
            ?.take(3)
            ?: favorites
        favorites = stations
        // First draw happens before any download, so names and click targets are current even if
        // every logo request fails.
        updateWidgets(appContext, stations)

        var changed = false
        stations.forEach { station ->
            if (bitmapCache.containsKey(station.id)) return@forEach
            // Candidate logo URLs come from logoUrls first, then the cached logo. Only https URLs
            // are kept, duplicates removed and at most six tried in order; the first that decodes
            // wins.
            val urls = (logoUrls(station) + LogoCache.getCachedLogo(appContext, station)?.let { listOf(it) }.orEmpty())
                .filter { it.startsWith("https://") }
                .distinct()
                .take(6)
            // runCatching turns connection and decoding exceptions into null so the next URL is
            // tried.
            val bitmap = urls.firstNotNullOfOrNull { url ->
                runCatching {
                    (URL(url).openConnection() as HttpURLConnection).run {
                        try {
                            connectTimeout = 4_000
                            readTimeout = 4_000
                            // Non-200 responses give null; the finally block still disconnects on
                            // this early return.
                            if (responseCode != HttpURLConnection.HTTP_OK) return@run null
                            val bytes = inputStream.use { it.readBytes() }
                            // The whole body is read before this size check, so oversized
                            // responses are downloaded and then discarded. decodeByteArray returns
                            // null for data it cannot decode.
                            if (bytes.size > 2_000_000) return@run null
                            BitmapFactory.decodeByteArray(
                                bytes,
                                0,
                                bytes.size,
                                BitmapFactory.Options().apply { inSampleSize = 1 },
                            )
                        } finally {
                            disconnect()
                        }
                    }
                }.getOrNull()
            }?.let { source ->
                val size = 96
                val target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(target)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val rect = RectF(0f, 0f, size.toFloat(), size.toFloat())
                paint.color = android.graphics.Color.WHITE
                // White rounded square with corner radius 18 forms the logo's background and mask.
                canvas.drawRoundRect(rect, 18f, 18f, paint)
                // SRC_ATOP paints the logo only where the square is already opaque, clipping it to
                // the rounded corners.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                // Fits the longer side into 88 px, leaving a 4 px margin. A 200x100 logo scales by
                // 0.44 to 88x44 and lands at (4, 26)–(92, 70).
                val scale = (size - 8) / max(source.width, source.height).toFloat()
                val width = source.width * scale
                val height = source.height * scale
                canvas.drawBitmap(
                    source,
                    null,
                    RectF((size - width) / 2f, (size - height) / 2f, (size + width) / 2f, (size + height) / 2f),
                    paint,
                )
                target
            }
            if (bitmap != null) {
                bitmapCache[station.id] = bitmap
            }
            changed = true
        }

        // The second redraw runs only if at least one station lacked a cached logo on this pass.
        if (changed) {
            updateWidgets(appContext, stations)
        }
    }
}

/** RadioWidgetProvider.onUpdate's work off the main thread: redraws the widgets, then ends the broadcast. */
class WidgetUpdateJob(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * finally calls finish even if the refresh throws or is cancelled, so the broadcast is always
     * released.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            RadioWidgetUpdater.refreshWidgets(context)
        } finally {
            pendingResult?.finish()
        }
    }
}
