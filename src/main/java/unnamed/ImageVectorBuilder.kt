package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder with its sizes as plain dp floats and its tint as a packed long, for the Java
 * icon code; mask bits 32, 64 and 128 leave the tint, blend mode and auto-mirroring at their defaults.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /**
     * Mask bit 32 replaces the tint with Color.Unspecified, and bit 128 turns auto-mirroring off
     * whatever autoMirror says. The tint long is read as a packed Color's bits, not as an ARGB
     * int. The blend mode here is always SrcIn.
     */
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror,
    )

    /**
     * Build once all paths are added; a path added later does not appear in an icon that was
     * already built.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** ImageVector.Builder.addPath(nodes, fill = brush) */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            // The companion can reach each instance's private builder. Paths are drawn in the
            // order they are added.
            builder.builder.addPath(nodes, fill = fill)
        }

        /** SolidColor(color) */
        @JvmStatic
        fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
    }
}
