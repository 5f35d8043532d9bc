package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The Compose modifiers and pieces the featured station card (StationCardContent) calls by their
// plain names; the real ones are mangled (Dp, Color) or take default masks.

/** Runs a composable with the caller's composer, as the lowered Java code calls it. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.show(changed: Int, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, changed)

/** Modifier.height / size in dp, fillMaxSize and fillMaxWidth. */
object SizeKt {
    // Whole dp only; 48 becomes 48.dp.
    @JvmStatic fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()

    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** Modifier.padding and PaddingValues in dp (the last int of the float forms marks the defaulted sides), and Spacer. */
object PaddingKt {
    /**
     * all applies to every side.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** PaddingValues(start, end, bottom); top is 0. */
    @JvmStatic fun paddingValues(start: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start = start.dp, top = 0.dp, end = end.dp, bottom = bottom.dp)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(horizontal = ...) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp)

    /** Modifier.padding(horizontal, vertical), with mask 2 leaving vertical at 0. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom); a set bit in mask (1, 2, 4, 8) leaves that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /**
     * Passes the caller's changed mask through, unlike the icon contents, which pass 0.
     */
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = composer.show(changed) { Spacer(modifier) }
}

/** Modifier.background (colour or brush, with a shape) and Modifier.clickable. */
object BackgroundKt {
    /**
     * color holds the packed 64-bit value of a Color. toULong keeps the bits, so negative longs
     * stay valid.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * A null shape falls back to RectangleShape.
     */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}

/** Brush.horizontalGradient over boxed colours. */
object Brushes {
    /**
     * Each boxed colour becomes a Color from its packed value, and the colours run left to right.
     */
    @JvmStatic fun gradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { Color(it.value.toULong()) })
}

object Graphics {
    @JvmField val rectangleShape: Shape = RectangleShape
}

/** kotlin.text's isBlank, split(char) and equals(ignoreCase) as the card calls them. */
object StringsKt {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * Splits on any of the given characters and keeps empty pieces; "a--b" split on '-' gives a,
     * "", b.
     */
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    /**
     * Compares the whole strings, ignoring case; it is not a prefix or substring match.
     */
    @JvmStatic fun matchesName(text: String, name: String): Boolean = text.equals(name, ignoreCase = true)
}

/** take and joinToString(separator) with the default prefix, postfix and limit. */
object CollectionsKt {
    /**
     * count must not be negative, and a count past the size returns the whole list.
     */
    @JvmStatic fun take(list: List<Any?>, count: Int): List<Any?> = list.take(count)

    /**
     * For example, a and b joined with ", " give "a, b".
     */
    @JvmStatic fun joinToString(list: List<Any?>, separator: CharSequence, prefix: Any?, postfix: Any?, limit: Any?, defaults: Int): String =
        list.joinToString(separator)
}

/** A click action that runs the wrapped callback. */
class InvokeAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/** The favourite button's icon: filled while isFavorite(station) holds. */
class StationContentLambda(private val isFavorite: (Station) -> Boolean, private val kind: Int, private val station: Station) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.show(0) {
        // One read serves both the icon and its description, so the two always agree.
        val favorite = isFavorite(station)
        Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, localize(if (favorite) "Ukloni iz omiljenih" else "Dodaj u omiljene"), tint = accent())
    }
}

/** The play button's icon: pause while the station plays, else play. */
class ToggleIconContent(private val kind: Int, private val playing: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.show(0) {
        Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, localize(if (playing) "Pauza" else "Pusti"), tint = Color.White)
    }
}

/** The card's fixed pieces (the compiler's ComposableSingletons): the open button's icon. */
object ComposableSingletons {
    /**
     * Built once and shared by every card, so it must not capture per-card state.
     */
    @JvmField val openButtonIcon: (Composer, Int) -> Unit = { composer, _ ->
        composer.show(0) { Icon(Icons.Filled.OpenInNew, localize("Otvori plejer"), tint = PrimaryText) }
    }
}

/** A genre chip of the station list's genre row: a tap picks the genre, a second tap clears it. */
class StationListContent(private val genres: List<*>, private val genre: MutableValue, private val tab: MutableValue, private val kind: Int) :
    (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.show(0) {
        // The cast fails if genres holds anything but strings.
        val name = genres[index] as String
        // Compared with equals, so the stored genre must equal the chip's string for a second tap
        // to clear it.
        RadioScreens.CategoryItem(name) { genre.value = if (genre.value == name) "Svi žanrovi" else name }
    }
}
