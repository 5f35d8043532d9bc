package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Compose's layout, shape and font constants under the names the Java code uses.

/** Arrangement's constants and spacedBy. */
object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * The int is taken as dp, so spacedBy(8) puts items 8 dp apart.
     */
    @JvmStatic fun spacedBy(space: Int): SpacedArrangement = SpacedArrangement(space.toFloat())
}

/** Arrangement.spacedBy(space dp), as an object the code constructs. */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** RoundedCornerShape(dp) and CircleShape. */
object Shapes {
    @JvmField val circle: Shape = CircleShape

    /**
     * The radius is in dp and applies to all four corners alike.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** FontWeight.Companion's Bold and SemiBold. */
object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold

    /**
     * Returns the same FontWeight.Bold as the bold field.
     */
    @JvmStatic fun bold(): FontWeight = FontWeight.Bold
}

/** material IconButton, with a colours slot the calls leave empty. */
object Widgets {
    @JvmStatic @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        colors: Any? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        // A null modifier stands for the empty Modifier; enabled and interactionSource are handed
        // to IconButton unchanged.
        IconButton(onClick, modifier ?: Modifier, enabled, interactionSource, content)
    }

    /** The same with the icon as a composable lambda the Java code built (ComposeHelpers.composableLambda). */
    @JvmStatic @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        colors: Any? = null,
        interactionSource: MutableInteractionSource? = null,
        content: ComposableLambda,
    ) {
        // The Java-built lambda is invoked with the button's current composer and 0 as its changed
        // flags.
        IconButton(onClick, modifier ?: Modifier, enabled, interactionSource) { content.invoke(currentComposer, 0) }
    }
}
