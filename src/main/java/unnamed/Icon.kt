package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// material Icon (Icon-ww6aTOc) with its tint as a plain long, the JVM signature of the Java callers' lowered calls.

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    // A null modifier falls back to Modifier. The default tint is the content colour with the
    // content alpha applied.
    androidx.compose.material.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
