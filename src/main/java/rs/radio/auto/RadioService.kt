/*
 * A media library service for a radio app. On creation it builds a player whose HTTP requests ask
 * for in-stream ICY metadata and whose track selection always takes the highest bitrate, then
 * wraps it in a library session and hooks up preferences, the sleep timer and bass boost. Intent
 * actions reach onStartCommand and become direct player calls or coroutine tasks launched on one
 * main-thread scope. Helpers build browse items for genres and stations, including a drawn
 * placeholder logo, and push now-playing text and widget state into shared preferences. The
 * player, the scope and the job fields are shared with those tasks, and onDestroy cancels the
 * scope before it releases the session and the player.
 */
package rs.radio.auto

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.media.audiofx.BassBoost
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.media3.common.C
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityCheck
import unnamed.AudioSettings
import unnamed.BitmapCache
import unnamed.ClipSettings
import unnamed.ClipBuilder
import unnamed.Colors
import unnamed.ContextBitmapLoader
import unnamed.ContextSourceFactory
import unnamed.EntryMetadata
import unnamed.ExtractorSet
import com.google.common.collect.ImmutableList
import unnamed.HttpSourceFactory
import unnamed.LazyInitializer
import unnamed.LibraryCallback
import unnamed.LibraryService
import unnamed.LibrarySession
import unnamed.LiveSettings
import unnamed.LiveBuilder
import unnamed.LogoCache
import unnamed.PlaylistItem
import unnamed.MetadataBuilder
import unnamed.PlaceholderArt
import unnamed.PlatformInfo
import unnamed.PlayerBuilder
import unnamed.PlayerEventListener
import unnamed.PlayerImpl
import unnamed.PrefsChangeListener
import unnamed.RadioWidgetUpdater
import unnamed.RequestInfo
import unnamed.ServiceSetup
import unnamed.SessionCallback
import unnamed.Settings
import unnamed.SleepSongTask
import unnamed.SleepTimerTask
import unnamed.StartPlaybackTask
import unnamed.StartupTask
import unnamed.Station
import unnamed.StreamSourceFactory
import unnamed.StationRepository
import unnamed.TrackInfoTask
import unnamed.TrackParams
import unnamed.TrackParamsBuilder
import unnamed.Utils
import unnamed.WidgetRefreshTask
import unnamed.toMediaItem

class RadioService : LibraryService() {

    /**
     * Assigned once in onCreate. updateWidget and onDestroy test ::player.isInitialized first,
     * while the other members assume onCreate has already run.
     */
    lateinit var player: PlayerImpl
    lateinit var sessionCallback: SessionCallback
    /**
     * Set to null in onDestroy after release, so a non-null value means the session was built and
     * not yet torn down.
     */
    var mediaSession: LibrarySession? = null

    /**
     * SupervisorJob keeps one failing task from cancelling its siblings. Main.immediate starts a
     * launch at once when it is called from the main thread. The scope is cancelled in onDestroy.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField var currentStationId: String? = null
    @JvmField var errorCount = 0
    /**
     * sleepJob, sleepSongJob and trackInfoJob are each cancelled before they are reassigned, so at
     * most one task of each kind stays active.
     */
    var sleepJob: Job? = null
    @JvmField var sleepTimerJob: Job? = null
    var sleepSongJob: Job? = null
    var trackInfoJob: Job? = null
    var bassBoost: BassBoost? = null

    override fun onCreate() {
        super.onCreate()

        ServiceSetup.init(this)

        // Sending "Icy-MetaData: 1" asks streaming servers to interleave title metadata with the
        // audio, and the player reads track titles from that metadata.
        val httpDataSourceFactory = HttpSourceFactory()
        httpDataSourceFactory.setDefaultRequestProperties(
            mapOf("Icy-MetaData" to "1", "User-Agent" to "Radio47/2.0 (Android)")
        )

        val playerBuilder = PlayerBuilder(this)
        val mediaSourceFactory = StreamSourceFactory(ContextSourceFactory(this), ExtractorSet())
        mediaSourceFactory.setDataSourceFactory(httpDataSourceFactory)

        val newPlayer = playerBuilder
            .setMediaSourceFactory(mediaSourceFactory)
            // music content, media usage
            .setAudioAttributes(AudioSettings(2, 0, 1, 1, 0), true)
            .setHandleAudioBecomingNoisy(true)
            // network wake mode
            .setWakeMode(2)
            .build()
        player = newPlayer

        // The player's current parameters are copied into a builder, changed, and rebuilt. With
        // the bitrate cap at Int.MAX_VALUE nothing filters out higher-quality variants.
        val params = newPlayer.trackSelectionParameters() as TrackParams
        val paramsBuilder = TrackParamsBuilder(params)
        paramsBuilder.forceHighestSupportedBitrate = true
        paramsBuilder.maxAudioBitrate = Int.MAX_VALUE
        newPlayer.setTrackSelectionParameters(TrackParams(paramsBuilder))

        player.listeners.add(PlayerEventListener(this))

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. The intent opens
        // MainActivity from the session UI.
        val sessionActivity = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val sessionPlayer = player
        val callback = LibraryCallback(this)
        // These preconditions are checked before the session is built. On Android 12 (S) and later
        // the session activity must also resolve to an activity.
        Utils.checkArgument(sessionPlayer.canAdvertiseSession())
        if (PlatformInfo.SDK_INT >= Build.VERSION_CODES.S) {
            Utils.checkArgument(ActivityCheck.isActivity(sessionActivity))
        }
        mediaSession = LibrarySession(
            this, "",
            sessionPlayer, sessionActivity,
            ImmutableList.of(),
            callback,
            Bundle.EMPTY,
            Bundle.EMPTY,
            BitmapCache(ContextBitmapLoader(this)),
            true, true, 1
        )

        // prefsListener must be the same instance here and in onDestroy. SharedPreferences holds
        // listeners only weakly, so the field also keeps it alive. Property initializers run
        // before onCreate, so the field is already set even though it is declared further down.
        getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(prefsListener)

        scheduleSleepTimer()
        // This call must come after the player is built, because applyBassBoost reads
        // player.audioSessionId.
        applyBassBoost()

        scope.launch(block = StartupTask(this, null))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> {
                // Play/pause toggles. A non-empty playlist is prepared and played again, and only
                // an empty timeline starts a fresh StartPlaybackTask with no station id.
                if (player.isPlaying()) {
                    player.pause()
                } else if (player.currentTimeline.windowCount > 0) {
                    player.prepare()
                    player.play()
                } else {
                    scope.launch(block = StartPlaybackTask(this, null, 0L, null))
                }
            }
            ACTION_NEXT -> skipTrack(1)
            ACTION_PREV -> skipTrack(-1)
            ACTION_ALARM -> {
                // A blank alarm_station_id becomes null. The alarm duration in minutes sets the
                // sleep end: 30 gives now + 1,800,000 ms, and 0 or less stores 0, which means no
                // timer.
                val rawId = Settings.prefs(this).getString("alarm_station_id", "") ?: ""
                val targetId = rawId.takeIf { it.isNotBlank() }
                scope.launch(block = StartPlaybackTask(this, targetId, 30000L, null))
                val duration = Settings.prefs(this).getInt("alarm_duration_min", 30)
                val endTime = if (duration > 0) System.currentTimeMillis() + duration * 60_000L else 0L
                Settings.setSleepEnd(this, endTime)
            }
            ACTION_PLAY_STATION -> {
                // The extra may be missing, so a null station id is passed on to the task.
                val stationId = intent?.getStringExtra(EXTRA_STATION_ID)
                scope.launch(block = StartPlaybackTask(this, stationId, 0L, null))
            }
        }
        super.onStartCommand(intent, flags, startId)
        // START_STICKY lets the system recreate the service after it is killed. The redelivered
        // intent is then null, and the when above matches no branch.
        return START_STICKY
    }

    val prefsListener = PrefsChangeListener(this, 1)

    val lazyPreferences = lazy(LazyInitializer(9, this))

    val preferences get() = lazyPreferences.value

    /** While bass_boost is on, the platform's bass boost works on the player's audio session; off, it is released. */
    fun applyBassBoost() {
        // The previous effect is released first, so only one BassBoost is ever attached to the
        // session.
        bassBoost?.release()
        bassBoost = if (Settings.prefs(this).getBoolean("bass_boost", false)) {
            // 1000 is the top of BassBoost's 0–1000 strength range, and priority 0 is the first
            // argument.
            BassBoost(0, player.audioSessionId).apply { setStrength(1000); enabled = true }
        } else null
    }

    /**
     * Returns an empty list while the repository cache is null.
     */
    fun stationIds() = StationRepository.cached.orEmpty().map { it.id }

    fun skipTrack(direction: Int) {
        // skipTrack wraps around the playlist. With n=5, index 4 and direction +1 give 0, and
        // index 0 with direction −1 gives (0−1+5)%5 = 4. Adding n keeps the left operand
        // non-negative, because Kotlin's % keeps the sign of the dividend.
        val n = player.currentTimeline.windowCount

        if (n > 1) {
            val i = player.currentItemIndex()
            val target = (i + direction + n) % n
            // unset start position
            player.seekToItem(C.TIME_UNSET, target)
            player.play()
        }
        else scope.launch(block = StartPlaybackTask(this, null, 0L, null))
    }

    override fun onDestroy() {
        // The widget is marked as not playing and redrawn while the context is still valid.
        getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_WIDGET_PLAYING, false).apply()
        RadioWidgetUpdater.updateWidgets(this, RadioWidgetUpdater.favorites)
        getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(prefsListener)

        // The scope is cancelled first so no launched task touches the session or the player after
        // they are released.
        scope.cancel()
        mediaSession?.let { session ->
            try {
                session.release()
            } catch (e: Exception) {
                // failures while releasing the session are ignored
            }
        }
        if (::player.isInitialized) {
            player.release()
        }
        bassBoost?.release()
        mediaSession = null
        super.onDestroy()
    }

    /** Builds a browsable, non-playable folder item with an optional drawable as artwork. */
    fun buildMediaItem(id: String, title: String, drawable: String?): PlaylistItem {
        // The clipping, live and request parts use default values, so only the metadata differs
        // between folder items.
        val clipping = ClipBuilder()
        val live = LiveBuilder()
        val requestInfo = RequestInfo.EMPTY
        val metaBuilder = MetadataBuilder()
        metaBuilder.title = title
        metaBuilder.isBrowsable = true
        metaBuilder.isPlayable = false
        metaBuilder.mediaType = 31
        metaBuilder.artworkUri = if (drawable != null) {
            Uri.parse("android.resource://$packageName/$drawable")
        } else {
            null
        }
        return PlaylistItem(
            id,
            ClipSettings(clipping),
            null,
            LiveSettings(live),
            EntryMetadata(metaBuilder),
            requestInfo
        )
    }

    /**
     * Re-arms the sleep timer from the persisted sleep_end epoch millis and cancels any timer
     * already running. A value of 0 or less means no timer is set.
     */
    fun scheduleSleepTimer() {
        sleepJob?.cancel()
        val end = Settings.prefs(this).getLong("sleep_end", 0L)
        if (end <= 0L) {
            return
        }
        // A timer that ended up to a minute ago is still launched with a negative remaining time.
        // For example, an end 30 s ago gives −30000 and launches, while 2 minutes ago gives
        // −120000 and clears the timer.
        val remaining = end - System.currentTimeMillis()
        // a timer that expired more than a minute ago is dropped
        if (remaining < -60000L) {
            Settings.setSleepEnd(this, 0L)
            return
        }
        sleepJob = scope.launch(block = SleepTimerTask(remaining, end, this, null))
    }

    /** Replaces the metadata of the current item if it still is [mediaId]. */
    fun updateCurrentMetadata(
        mediaId: String,
        title: String?,
        artist: String?,
        artworkUri: Uri?,
        fallback: EntryMetadata?
    ) {
        val index = player.currentItemIndex()
        val current = player.currentMediaItem
        // The update is applied only while the same item is still current, so a late result for a
        // station the user has left never overwrites the new one.
        if (current != null && index != -1 && current.mediaId == mediaId) {
            val metaBuilder = current.mediaMetadata.buildUpon()
            metaBuilder.title = title
            metaBuilder.artist = artist
            // albumTitle is set to the artist too. updateWidget prefers albumTitle as its station
            // label.
            metaBuilder.albumTitle = artist
            if (artworkUri != null) {
                // New artwork replaces any embedded bytes so they are not shown instead of the
                // URI. Failing that, the fallback supplies both URI and bytes, and with neither
                // the existing artwork stays.
                metaBuilder.setArtworkData(null, null)
                metaBuilder.artworkUri = artworkUri
            } else if (fallback != null) {
                metaBuilder.artworkUri = fallback.artworkUri
                metaBuilder.setArtworkData(fallback.artworkData, fallback.artworkDataType)
            }
            val itemBuilder = current.buildUpon()
            itemBuilder.mediaMetadata = EntryMetadata(metaBuilder)
            val updated = itemBuilder.build()
            // Any exception thrown by replaceMediaItem is discarded.
            runCatching {
                player.replaceMediaItem(index, updated)
            }
        }
    }

    /** Lowers the volume in 20 steps over [durationMs], pauses, then restores full volume. */
    suspend fun fadeOut(durationMs: Long) {
        val steps = 20
        try {
            for (step in 1..steps) {
                // Step 20 reaches volume 0. Each step waits durationMs/20 with integer division,
                // so 10000 ms gives 500 ms steps.
                player.setVolume(1.0f - step.toFloat() / steps)
                delay(durationMs / steps)
            }
            player.pause()
        } finally {
            // Full volume is restored even when the coroutine is cancelled mid-fade; in that case
            // the pause is skipped.
            player.setVolume(1.0f)
        }
    }

    fun genreMediaItem(genre: String): PlaylistItem {
        // For "Hip-hop" the id is "genre:Hip-hop" and the drawable is "drawable/genre_hiphop".
        val id = "genre:$genre"
        val title = Utils.displayName(genre)
        val lower = genre.lowercase(Locale.ROOT)
        return buildMediaItem(id, title, "drawable/genre_" + lower.replace("-", ""))
    }

    fun stationMediaItem(station: Station): PlaylistItem {
        val logoUri = LogoCache.localUri(this, station)
        var item = station.toMediaItem(logoUri)
        if (logoUri == null) {
            LogoCache.loadPersistedLogos(this)
            // A placeholder is drawn only when the cache holds an empty entry for this id. A
            // station with no entry at all keeps the item that toMediaItem built.
            if (LogoCache.logoCache[station.id] == "") {
                val name = station.name.trim().ifEmpty { "Radio" }
                val accent = getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
                    .getInt("accent_color", -14043402)
                // The lock on PlaceholderArt makes the cache check-and-fill atomic across threads.
                // The key holds both name and accent, so changing the accent draws a new tile.
                val artwork = synchronized(PlaceholderArt) {
                    val key = "$name#$accent"
                    var bytes = PlaceholderArt.cache[key]
                    if (bytes == null) {
                        // rounded gradient tile with up to two initials of the station name
                        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val side = 96f
                        val background = Paint(Paint.ANTI_ALIAS_FLAG)
                        background.shader = LinearGradient(
                            0f, 0f, side, side,
                            accent, Colors.darken(accent),
                            Shader.TileMode.CLAMP
                        )
                        canvas.drawRoundRect(RectF(0f, 0f, side, side), 22f, 22f, background)
                        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        textPaint.color = Color.WHITE
                        textPaint.textSize = 40f
                        textPaint.typeface = Typeface.DEFAULT_BOLD
                        textPaint.textAlign = Paint.Align.CENTER
                        // Characters other than letters, digits and spaces become spaces. "Radio
                        // S-1 Beograd" splits into Radio, S, 1, Beograd, so the initials are "RS".
                        // A name like "!!!" leaves no words and falls back to "R".
                        val words = Regex("[^\\p{L}\\p{N} ]").replace(name, " ").trim()
                            .split(Regex("\\s+"))
                            .filter { it.isNotEmpty() }
                        val initials = words.take(2)
                            .map { it.first().uppercaseChar() }
                            .joinToString("")
                            .ifEmpty { "R" }
                        val center = side / 2f
                        canvas.drawText(
                            initials,
                            center,
                            center - (textPaint.descent() + textPaint.ascent()) / 2f,
                            textPaint
                        )
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        bytes = stream.toByteArray()
                        PlaceholderArt.cache[key] = bytes
                    }
                    bytes
                }
                val itemBuilder = item.buildUpon()
                val metaBuilder = item.mediaMetadata.buildUpon()
                // The URI is cleared so that clients use the embedded PNG bytes.
                metaBuilder.artworkUri = null
                // front cover picture type
                metaBuilder.setArtworkData(artwork, 3)
                itemBuilder.mediaMetadata = EntryMetadata(metaBuilder)
                item = itemBuilder.build()
            }
        }
        return item
    }

    fun handleTrackTitle(title: String) {
        val current = player.currentMediaItem ?: return
        // Ignored when no item is current or the title is blank.
        if (player.currentItemIndex() == -1 || title.isBlank()) return
        val mediaId = current.mediaId
        val sleepSong = Settings.prefs(this).getBoolean("sleep_song", false)
        if (sleepSong) {
            val sleepTitle = Settings.prefs(this).getString("sleep_song_title", "") ?: ""
            // the title moved on from the song the sleep timer waits for
            if (!title.equals(sleepTitle, ignoreCase = true)) {
                // When the title differs from the stored sleep song, the setting is cleared and
                // SleepSongTask is relaunched, replacing any earlier run.
                Settings.clearSleepSong(this)
                sleepSongJob?.cancel()
                sleepSongJob = scope.launch(block = SleepSongTask(this, null))
            }
        }
        // The previous lookup is cancelled so only the newest title's TrackInfoTask keeps running.
        trackInfoJob?.cancel()
        trackInfoJob = scope.launch(block = TrackInfoTask(this, mediaId, current, title, null))
    }

    fun updateWidget() {
        // Returns early when called before onCreate has assigned the player.
        if (!::player.isInitialized) return
        val metadata = player.currentMediaItem?.mediaMetadata
        // The station label falls back from albumTitle to title, then to "Radio 47".
        val station = metadata?.albumTitle?.toString()?.takeIf { it.isNotBlank() }
            ?: metadata?.title?.toString()?.takeIf { it.isNotBlank() }
            ?: "Radio 47"
        // The track is left empty when it is blank or only repeats the station label.
        val track = getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
            .getString("current_track", null)
            ?.takeIf { it.isNotBlank() && !it.equals(station, ignoreCase = true) }
            ?: ""
        getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE).edit()
            .putString("widget_station", station)
            .putString("widget_track", track)
            .putBoolean(KEY_WIDGET_PLAYING, player.isPlaying())
            .apply()
        scope.launch(Dispatchers.IO, block = WidgetRefreshTask(this, null))
    }

    companion object {
        /**
         * genreMediaItem turns each of these names into a browse folder.
         */
        val genres = listOf("Pop", "Rock", "Folk", "Zabavna", "Narodna", "Vesti", "Hip-hop")

        /**
         * These actions are matched in onStartCommand, and EXTRA_STATION_ID is read only for
         * ACTION_PLAY_STATION.
         */
        const val ACTION_NEXT = "rs.radio.auto.action.NEXT"
        const val ACTION_PREV = "rs.radio.auto.action.PREV"
        const val ACTION_ALARM = "rs.radio.auto.action.ALARM"
        const val ACTION_PLAY_PAUSE = "rs.radio.auto.action.PLAY_PAUSE"
        const val ACTION_PLAY_STATION = "rs.radio.auto.action.PLAY_STATION"
        const val EXTRA_STATION_ID = "station_id"
        /**
         * updateWidget writes this key from player.isPlaying(), and onDestroy forces it to false.
         */
        private const val KEY_WIDGET_PLAYING = "widget_playing"
    }
}
