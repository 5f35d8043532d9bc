package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt, with plain values for Java callers. */
object d {
    /** Modifier.fillMaxSize() */
    @JvmStatic fun c(): Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxSize() */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.size(dp) */
    @JvmStatic fun k(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
}
