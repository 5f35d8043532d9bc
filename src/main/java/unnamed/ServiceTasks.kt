package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.media3.common.C
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import rs.radio.auto.RadioService

/** Loads the station catalogue once the service is up, so the first browse or start is quick. */
class StartupTask(private val service: RadioService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StationRepository.loadStations(service)
    }
}

class StartPlaybackTask(
    private val service: RadioService,
    private val stationId: String?,
    private val fadeMs: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackStarter(service, stationId, fadeMs).start()
    }
}

/** Runs the sleep timer to [end]; the pause form takes the end saved in sleep_end, if any. */
class SleepTimerTask(
    private val remaining: Long,
    private val end: Long,
    private val service: RadioService,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    constructor(service: RadioService, completion: Continuation<*>?) : this(0L, 0L, service, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (end > 0L) {
            sleepTimerJob(service, remaining, end)
            return
        }
        val saved = service.preferences.getLong("sleep_end", 0L)
        if (saved > 0L) sleepTimerJob(service, saved - System.currentTimeMillis(), saved)
    }
}

/** Stop after this song: the song has ended, so playback pauses. */
class SleepSongTask(private val service: RadioService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.player.pause()
    }
}

/** Records the new title in the song history, looks up its artwork for the current item, then redraws the widget. */
class TrackInfoTask(
    private val service: RadioService,
    private val mediaId: String,
    private val item: PlaylistItem,
    private val title: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val station = StationRepository.loadStations(service).firstOrNull { it.id == mediaId }
        val stationName = station?.name ?: item.mediaMetadata.title?.toString() ?: ""
        SrbRadioHelpers.addSongHistory(service, title, stationName)
        val artwork = withContext(Dispatchers.IO) { ArtworkFetcher(title).fetchArtworkUrl() }
        val fallback = if (station != null) service.stationMediaItem(station).mediaMetadata else item.mediaMetadata
        service.updateCurrentMetadata(mediaId, title, stationName, artwork?.let { Uri.parse(it) }, fallback)
        service.updateWidget()
    }
}

class WidgetRefreshTask(private val service: RadioService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One refresh at a time on IO, so an older one can't draw over a newer one.
        refreshing.withLock { RadioWidgetUpdater.refreshWidgets(service) }
    }

    private companion object {
        val refreshing = Mutex()
    }
}

/** Retry [retry] (0, 1 or 2) of a failed stream: waits a little longer each time, then reconnects. */
class PlaybackRetryTask(private val retry: Int, private val service: RadioService, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L * (retry + 1))
        if (service.player.currentTimeline.windowCount > 0) {
            service.player.prepare()
            service.player.play()
        }
    }
}

/** kind 1: the service's listener; a changed sleep_end (re)starts or stops the sleep timer, bass_boost adds or removes the bass boost. */
class PrefsChangeListener(private val service: RadioService, private val kind: Int) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "sleep_end") service.scheduleSleepTimer()
        if (key == "bass_boost") service.applyBassBoost()
    }
}

/** kind 9: the service's "srbradio_prefs". */
class LazyInitializer(private val kind: Int, private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
}

object ServiceSetup {
    /** The browse tree's titles follow the app language, which the service reads on its own. */
    fun init(context: Context) {
        AppLanguage.applyStoredLanguage(context)
    }
}

/** A playable station item: the stream URL, the name as title, the tags as artist, the logo. */
fun Station.toMediaItem(logoUri: Uri?): PlaylistItem {
    val metaBuilder = MetadataBuilder()
    metaBuilder.title = name
    metaBuilder.artist = tags
    metaBuilder.albumTitle = name
    metaBuilder.artworkUri = logoUri
    metaBuilder.isBrowsable = false
    metaBuilder.isPlayable = true
    val streamUrl = url?.trim()
    val source = if (streamUrl.isNullOrEmpty()) null else StreamSource(
        Uri.parse(streamUrl), null, null, null, emptyList<Any>(), null, emptyList<Any>(), null, C.TIME_UNSET
    )
    return PlaylistItem(
        id, ClipSettings(ClipBuilder()), source, LiveSettings(LiveBuilder()), EntryMetadata(metaBuilder), RequestInfo.EMPTY
    )
}
