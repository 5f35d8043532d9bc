/*
 * Answers media library session requests. Each answer is a future that a coroutine on the
 * service's scope completes. Listing children goes to loadStationsCoroutine, while item lookup and
 * item resolution load the station list and match stations by id.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.launch
import rs.radio.auto.RadioService

/** The library session's callback: the browse tree, station lookup and resolving items to play. */
class LibraryCallback(private val service: RadioService) : SessionCallback {
    override fun onGetChildren(
        session: LibrarySession, parentId: String, page: Int, pageSize: Int, params: LibraryParams
    ): ListenableFuture<LibraryResult> = future { loadStationsCoroutine(parentId, service, page, pageSize, params) as LibraryResult }

    override fun onGetItem(session: LibrarySession, mediaId: String): ListenableFuture<LibraryResult> = future {
        val station = StationRepository.loadStations(service).firstOrNull { it.id == mediaId }
        // An unknown id completes the future with an error result of code -1 rather than failing
        // it.
        if (station != null) LibraryResult.ofItem(service.stationMediaItem(station), null) else LibraryResult.ofError(-1)
    }

    /** Items that name a known station get its stream and art; others are played as given. */
    override fun onSetMediaItems(session: LibrarySession, mediaItems: List<PlaylistItem>): ListenableFuture<List<PlaylistItem>> =
        future {
            val stations = StationRepository.loadStations(service)
            // An item whose mediaId matches no station passes through unchanged, so the list keeps
            // its order and length.
            mediaItems.map { item ->
                stations.firstOrNull { it.id == item.mediaId }?.let { service.stationMediaItem(it) } ?: item
            }
        }

    /**
     * The future is returned at once and completed when block finishes. An Exception thrown by
     * block completes it exceptionally instead of escaping the coroutine.
     */
    private fun <T> future(block: suspend () -> T): ListenableFuture<T> {
        val result = SettableFuture.create<T>()
        service.scope.launch {
            try {
                result.set(block())
            } catch (e: Exception) {
                result.setException(e)
            }
        }
        return result
    }
}
