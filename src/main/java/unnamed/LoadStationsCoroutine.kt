/*
 * Builds one page of library items for a browse category. The root tabs and the genre list come
 * from fixed lists; other categories load stations, then filter, order and page them. Failures
 * other than cancellation become an error result with code -1.
 */
package unnamed

import com.google.common.collect.ImmutableList
import java.util.concurrent.CancellationException
import rs.radio.auto.RadioService

suspend fun loadStationsCoroutine(
    category: String,
    context: RadioService,
    page: Int,
    pageSize: Int,
    params: LibraryParams
): Any {
    try {
        // The root tabs and the genre list are built without loading stations
        when (category) {
            "root" -> {
                val tabs = listOf(
                    context.buildMediaItem("favorites", localize("Omiljene"), "drawable/tab_favorites"),
                    context.buildMediaItem("genres", localize("\u017danrovi"), "drawable/tab_genres"),
                    context.buildMediaItem("recent", localize("Nedavno"), "drawable/tab_recent"),
                    context.buildMediaItem("all_stations", localize("Sve stanice"), "drawable/tab_all")
                )
                // The product is computed as a Long so it cannot overflow Int, and both bounds are
                // clamped to the list size; e.g. 4 tabs with page 1 and pageSize 3 give start 3,
                // end 4, while page 2 gives an empty 4..4 slice.
                val start = (page * pageSize.toLong()).coerceAtMost(tabs.size.toLong()).toInt()
                val end = (start + pageSize.toLong()).coerceAtMost(tabs.size.toLong()).toInt()
                return LibraryResult.ofItemList(ImmutableList.copyOf(tabs.subList(start, end)), params)
            }
            "genres" -> {
                val genres = RadioService.genres.map { genre ->
                    context.genreMediaItem(genre)
                }
                val start = (page * pageSize.toLong()).coerceAtMost(genres.size.toLong()).toInt()
                val end = (start + pageSize.toLong()).coerceAtMost(genres.size.toLong()).toInt()
                return LibraryResult.ofItemList(ImmutableList.copyOf(genres.subList(start, end)), params)
            }
            else -> {}
        }

        val freshStations = StationRepository.loadStations(context)

        val filtered = when (category) {
            "all_stations" -> freshStations.sortedBy { it.name.lowercase() }
            "favorites" -> {
                val favIds = Favorites.getFavorites(context)
                // Keeps the order of the favorite ids and drops ids with no matching loaded
                // station.
                favIds.mapNotNull { id -> freshStations.find { station -> station.id == id } }
            }
            "recent" -> {
                val recentTimestamps = RecentlyPlayed.getRecent(context)
                // Only stations with a recorded timestamp are kept, newest first, and at most 30
                // are returned.
                val recent = freshStations.filter { station -> recentTimestamps.containsKey(station.id) }
                    .sortedByDescending { station -> recentTimestamps[station.id] ?: 0L }
                recent.take(30)
            }
            else -> when {
                // Matches the text after "genre:" anywhere in the station's tags, ignoring case;
                // stations with null tags are left out.
                category.startsWith("genre:") -> freshStations.filter { station ->
                    station.tags?.contains(category.removePrefix("genre:"), ignoreCase = true) == true
                }.sortedBy { it.name.lowercase() }
                else -> emptyList()
            }
        }

        val start = (page * pageSize.toLong()).coerceAtMost(filtered.size.toLong()).toInt()
        val end = (start + pageSize.toLong()).coerceAtMost(filtered.size.toLong()).toInt()
        val pageItems = filtered.subList(start, end)

        return LibraryResult.ofItemList(ImmutableList.copyOf(pageItems.map { station -> context.stationMediaItem(station) }), params)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the caller, instead of being turned into an error
        // result by the general handler below.
        throw e
    } catch (e: Exception) {
        return LibraryResult.ofError(-1)
    }
}
