package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.loadImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The station pieces of the lists: logo tile, reorder row, category chip, and their colours. */
object RadioScreens {
    /** The tile colours a station's initials are drawn on, picked by its name. */
    @JvmField
    val stationColors: ArrayList<Color> = arrayListOf(
        Color(0xFF29B6F6), Color(0xFFEF5350), Color(0xFF66BB6A), Color(0xFFFFA726),
        Color(0xFFAB47BC), Color(0xFFEC407A), Color(0xFF26A69A), Color(0xFF5C6BC0),
    )

    /**
     * Color's packed bits as a Long, read once when the object loads; Color(value.toULong()) gives
     * the colour back.
     */
    @JvmField
    val secondaryTextColor: Long = SecondaryText.value.toLong()

    /** The logos decoded so far, by the address LogoCache holds for the station. */
    private val logoImages = ConcurrentHashMap<String, ImageBitmap>()

    /**
     * The station's logo from LogoCache (fetched and decoded once, off the main thread); while there
     * is none, or the cache holds "" for it, the station's initials on a gradient tile of its colour.
     */
    @JvmStatic
    @Composable
    fun StationLogo(station: Station, modifier: Modifier, size: Int = 48) {
        // Stations without a cached address get "", which skips the fetch and shows initials.
        val url = LogoCache.logoCache[station.id].orEmpty()
        // Restarts when the address changes; starts from the decoded cache, so a known logo shows
        // without a frame of initials.
        val logo by produceState(logoImages[url], url) {
            if (url.isNotEmpty() && value == null) value = withContext(Dispatchers.IO) {
                // Network or decode failures give null and are not stored, so a later restart
                // tries again.
                runCatching { logoImages.getOrPut(url) { URL(url).openStream().use { loadImageBitmap(it) } } }.getOrNull()
            }
        }
        logo?.let {
            // Corners are a quarter of the size: 48 gives 12dp.
            Image(it, null, modifier.size(size.dp).clip(RoundedCornerShape((size / 4).dp)), contentScale = ContentScale.Crop)
            return
        }
        // floorMod keeps the index in 0..size-1 for negative hash codes; e.g. -3 with 8 colours
        // gives 5.
        val color = stationColors[Math.floorMod(station.name.hashCode(), stationColors.size)]
        // First letters of up to two words split on spaces and hyphens: "Radio S-1" gives "RS"; a
        // blank name gives "".
        val initials = station.name.split(' ', '-').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
        Box(
            modifier.size(size.dp).clip(RoundedCornerShape((size / 4).dp))
                .background(Brush.linearGradient(listOf(color, Color(Colors.darken(color.toArgb())))),),
            contentAlignment = Alignment.Center,
        ) {
            // Text is a third of the tile: 48 gives 16sp.
            Text(initials, color = Color.White, fontWeight = FontWeight.Bold, fontSize = (size / 3).sp)
        }
    }

    /** One favourite in the reorder list with its move up and move down buttons. */
    @JvmStatic
    @Composable
    fun StationRow(index: Int, count: Int, station: Station, onUp: () -> Unit, onDown: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp)).background(CardColor).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            StationLogo(station, Modifier, 40)
            Text(station.name, Modifier.weight(1f), color = PrimaryText, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Up is off on the first row and Down on the last; with count 1 both are off.
            IconButton(onUp, enabled = index > 0) { Icon(Icons.Filled.KeyboardArrowUp, localize("Pomeri gore"), tint = PrimaryText) }
            IconButton(onDown, enabled = index < count - 1) { Icon(Icons.Filled.KeyboardArrowDown, localize("Pomeri dole"), tint = PrimaryText) }
        }
    }

    /** A genre chip of the home screen. */
    @JvmStatic
    @Composable
    fun CategoryItem(label: String, onClick: () -> Unit) {
        Text(
            localize(label),
            Modifier.clip(RoundedCornerShape(16.dp)).background(CardColor).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
            color = PrimaryText,
            fontSize = 13.sp,
        )
    }
}
