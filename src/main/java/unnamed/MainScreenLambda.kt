/*
 * Builds the home screen of the radio app and its smaller pieces. MainScreenLambda is one callable
 * that either places Box children (case 0) or fills the home screen's lazy list with a featured
 * card, a header, genre chips, a spacer and up to five station rows. The composables read the
 * selected station, favourites and tab states. The small lambda classes write changes back into
 * those states and into shared preferences for next and previous, dialog buttons, song history,
 * settings switches and list contents.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import rs.radio.auto.MainActivity

/**
 * Every field is typed Any and means something different for each caseIndex. The casts in invoke
 * assume the caller passed the matching types, and a mismatch throws ClassCastException when
 * invoked.
 */
internal class MainScreenLambda(
    private val content: Any,
    private val rowData: List<Any>,
    private val stateA: Any,
    private val stateB: Any,
    private val stateC: Any,
    private val stateD: Any,
    private val caseIndex: Int,
) : (Any) -> Unit {
    companion object {
        // The screen's state reads: the value each state holds, as the screen uses it.
        @JvmStatic fun readStation(state: State<*>): Station? = state.value as Station?
        @JvmStatic fun readGenre(state: State<*>): String? = state.value as String?
        @JvmStatic fun readFavorites(state: State<*>): List<String> = state.value as List<String>
        /**
         * The Boolean reads throw when the state holds null, unlike the nullable reads above.
         * readFavorites checks only that the value is a List, not what its elements are.
         */
        @JvmStatic fun readReordering(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun readPlayerState(state: State<*>): String? = state.value as String?
        @JvmStatic fun isLoading(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun isPlaying(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun isShowRds(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun isAutoStart(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun isResumeLastStation(state: State<*>): Boolean = state.value as Boolean
        @JvmStatic fun isBassEnabled(state: State<*>): Boolean = state.value as Boolean
    }

    override operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                val placementScope = scope as Placeable.PlacementScope
                // placeables and rowData are paired by index, so rowData must hold at least as
                // many measurables as there are placeables. A null placeable throws at its cast.
                val placeables = content as Array<Placeable?>
                val measureScope = stateA as MeasureScope
                val boxWidth = stateB as Ref.IntRef
                val boxHeight = stateC as Ref.IntRef
                val alignment = stateD as Alignment
                var i = 0
                for (placeable in placeables) {
                    placeChild(
                        placementScope,
                        placeable as Placeable,
                        rowData[i] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        alignment
                    )
                    i++
                }
            }

            else -> {
                val activity = content as MainActivity
                val stateA = stateA as MutableState<*>
                val stateB = stateB as MutableState<*>
                val stateC = stateC as MutableState<*>
                with(scope as LazyListScope) {
                    item { FeaturedStationCard(activity, rowData, stateA, stateB, stateC) }
                    item { PopularStationsHeader(rowData, stateB, activity, stateA) }
                    item { GenreChips(activity, stateB, stateD as MutableState<*>) }
                    item { Spacer(Modifier.height(80.dp + 16.dp)) }
                    // These rows come from activity.stations, not rowData, and stop at five. A
                    // shorter list shows all of its stations and an empty one shows none.
                    val stationsList = (activity.stations.value as List<Station>).take(5)
                    items(stationsList) { station ->
                        station.StationListItem(
                            activity,
                            stateA,
                            stateC,
                            stateB
                        )
                    }
                }
            }
        }
    }
}

/** A Box child at its alignment in the box (Box's placeInBox). */
private fun placeChild(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    // align returns the top-left offset: Alignment.Center puts a 100 by 40 child in a 300 by 200
    // box at (100, 80). The layout direction matters only for start and end alignments.
    val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
    with(scope) { placeable.place(position) }
}

/** The home screen's featured card (StationCardContent): the selected station, else the first favourite, else the first station loaded. */
@Composable
fun FeaturedStationCard(activity: MainActivity, stations: List<Any>, selected: State<*>, tab: State<*>, favorites: State<*>) {
    // Falls back from the selected station to the first entry of stations, then to the first
    // loaded station. The card gets null when nothing is selected and both lists are empty.
    val station = (selected.value ?: stations.firstOrNull() ?: (activity.stations.value as List<*>).firstOrNull()) as Station?
    val live = selected.value != null && MainActivity.getPlayingState(activity).value == true
    val nowPlaying = if (live) MainActivity.getNowPlayingState(activity).value as String? else null
    // When live, the play button uses ActivityLambda. Otherwise it selects the shown station
    // through StationSelectAction, which needs selected and tab to be MutableValue at runtime.
    val play = if (live) ActivityLambda(activity, 1) else StationSelectAction(station, activity, selected as MutableValue, tab as MutableValue, 0)
    // Tapping the card goes through the tab state only when a station is selected. With nothing
    // selected, a tap does the same as play.
    val open = if (selected.value != null) StateLambda(tab, 4) else play
    val card = StationCardContent(
        0, nowPlaying, open, play,
        { s: Station -> StationFavoriteLambda(activity, s, favorites, 3).invoke() },
        { s: Station -> (favorites.value as List<*>).contains(s.id) },
        station, live,
    )
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp))) { card.invoke(this, currentComposer, 0) }
}

/** The header of the popular stations, above the genre chips. */
@Composable
fun PopularStationsHeader(stations: List<Any>, tab: State<*>, activity: MainActivity, selected: State<*>) {
    Text(localize("POPULARNE STANICE"), color = Color(0xFFE5E7EDL), fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
}

/** ListItemsContent's rows, one per item, as a lazy list's items. */
fun LazyListScope.rows(content: ListItemsContent) =
    items(content.items.size, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)

/** The genre chips of the home screen (ListItemsContent variant 0): a tap filters the station list by that genre. */
@Composable
fun GenreChips(activity: MainActivity, tab: State<*>, genre: State<*>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // drop(1) leaves out the first entry of activity.genres, which the kind 5 chips of
        // ActivityStateLambda still show. The tab state is cast to MutableState and must be one.
        rows(ListItemsContent(activity.genres.drop(1), genre, tab as MutableState<*>, 0))
    }
}

/** A station in a list: logo, name and tags, the favourite toggle; a tap plays it. */
@Composable
fun Station.StationListItem(activity: MainActivity, selected: State<*>, favorites: State<*>, tab: State<*>) {
    val favorite = (favorites.value as List<*>).contains(id)
    val current = (selected.value as Station?)?.id == id
    // clip comes before background so the highlight is rounded, and the click sits outside the
    // inner padding so the whole row responds. The current row gets the accent colour at 25%
    // alpha.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp)).background(if (current) accent().copy(alpha = 0.25f) else CardColor)
            .clickable { StationSelectAction(this, activity, selected as MutableValue, tab as MutableValue, 1).invoke() }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioScreens.StationLogo(this@StationListItem, Modifier, 44)
        // weight(1f) gives the text column all the width left after the logo and button, so long
        // names are ellipsized instead of pushing the button off the row.
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(name, color = PrimaryText, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(tags.orEmpty(), color = SecondaryText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        IconButton(StationFavoriteLambda(activity, this@StationListItem, favorites, 3)) {
            Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, localize(if (favorite) "Ukloni iz omiljenih" else "Dodaj u omiljene"), tint = accent())
        }
    }
}

/** The list of the Stanice and Omiljene tabs. */
class StationListLambda(
    private val shown: List<Station>,
    private val selected: State<*>,
    private val favorites: State<*>,
    private val activity: MainActivity,
    private val tab: State<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(shown) { station -> station.StationListItem(activity, selected, favorites, tab) }
    }
}

/** The favourites in their order, each with move up and down (ListItemsContent variant 1). */
class ReorderListLambda(
    private val stations: List<Station>,
    private val activity: MainActivity,
    private val reorder: IntState,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The IntState is cast to MutableState, so the reorder state passed in must be a
        // MutableState at runtime.
        scope.rows(ListItemsContent(stations, activity, reorder as MutableState<*>, 1))
    }
}

/** The player's next (1) and previous (0): the neighbour in the station list, wrapping around, played. */
class PlayerStateLambda(private val activity: MainActivity, private val selected: State<*>, private val direction: Int) : () -> Unit {
    override fun invoke() {
        val stations = activity.stations.value as List<Station>
        // Returns early on an empty list, because floorMod by zero would throw.
        if (stations.isEmpty()) return
        // Gives -1 when the selection is null or no longer in the list.
        val index = stations.indexOfFirst { it.id == (selected.value as Station?)?.id }
        // floorMod wraps both ways: with 5 stations, index 4 with next gives 0 and index 0 with
        // previous gives 4. An index of -1 gives 0 for next and 3 for previous.
        val next = stations[Math.floorMod(index + if (direction == 1) 1 else -1, stations.size)]
        selected.current = next
        activity.playStation(next)
    }
}

/** Dialog buttons that need the activity: 0 "Preuzmi originalnu" opens the official site, 1 "Obriši" clears the song history. */
class DialogActivityLambda(activity: MainActivity, state: State<*>, kind: Int) : (Composer, Int) -> Unit by body({
    if (kind == 0) {
        // remember keyed on activity and state builds the action once, and again only when either
        // of them changes.
        val openSite = remember(activity, state) { DeferredAction(null, activity, state, 8) }
        TextButton({ openSite() }) { StationDialogContent.DOWNLOAD_ORIGINAL_BUTTON.invoke(this, currentComposer, 0) }
    } else {
        TextButton({
            // apply writes to disk in the background, but the in-memory preferences drop the
            // history at once, so the next read already sees it gone.
            AppSupport.prefs(activity).edit().remove("song_history").apply()
            state.current = false
        }) { Text(localize("Obriši"), color = accent()) }
    }
})

/** The song history dialog's text: the titles heard, newest first. */
class SongHistoryLambda(activity: MainActivity, kind: Int) : (Composer, Int) -> Unit by body({
    val history = CommonHelpers.loadSongHistory(activity) as List<SongHistoryEntry>
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (history.isEmpty()) Text(localize("Još nema pesama"))
        // At most 30 entries are listed, each cut to one line as the title and the station joined
        // by a dot.
        for (entry in history.take(30)) Text(entry.title + " · " + entry.station, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
})

/**
 * The settings switches: flips the state and saves it. 0 autostart ("auto_start"), 1 stop after
 * this song ("sleep_song", with the title now playing), 2 resume the last station
 * ("resume_last_station"), 3 bass boost ("bass_boost"). Kind 5 is the genre chips of the station
 * list, the state holding the genre picked.
 */
class ActivityStateLambda(private val activity: MainActivity, private val state: State<*>, private val kind: Int) : () -> Unit, (LazyListScope) -> Unit {
    // Shows every genre. With no genre picked, the chip whose raw text equals "Svi žanrovi" is
    // marked as chosen.
    override fun invoke(scope: LazyListScope) {
        scope.items(activity.genres) { genre ->
            choiceChip(localize(genre), genre == (state.value ?: "Svi žanrovi")) { state.current = genre }
        }
    }

    override fun invoke() {
        // Null counts as off, so the first tap turns a switch on.
        val on = state.value != true
        state.current = on
        val prefs = AppSupport.prefs(activity).edit()
        when (kind) {
            0 -> prefs.putBoolean("auto_start", on)
            // Also copies current_track into sleep_song_title, using an empty string when none is
            // saved.
            1 -> prefs.putBoolean("sleep_song", on).putString("sleep_song_title", AppSupport.prefs(activity).getString("current_track", "") ?: "")
            2 -> prefs.putBoolean("resume_last_station", on)
            else -> prefs.putBoolean("bass_boost", on)
        }
        // The state flips before the edit is applied, so the switch moves at once while the write
        // finishes in the background.
        prefs.apply()
    }
}
