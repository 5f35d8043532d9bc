package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt, with plain float dp values for Java callers (the last int marks the defaulted ones). */
object a {
    /** PaddingValues(start, end, bottom); top is 0. */
    @JvmStatic fun b(start: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start = start.dp, top = 0.dp, end = end.dp, bottom = bottom.dp)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(horizontal = ...) */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp)

    /** Modifier.padding(horizontal, vertical), with mask 2 leaving vertical at 0. */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom); a set bit in mask (1, 2, 4, 8) leaves that side at 0. */
    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
