package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// ImageVector.Builder, PathBuilder and SolidColor as the icon code calls them: plain floats and
// packed colours for the Dp and Color parameters, the path steps by the names the code uses.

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
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = brush) */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

class PathBuilder(unused: Int) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    fun getNodes(): List<PathNode> = path.nodes
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun relativeLineTo(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun relativeHorizontalLineTo(dx: Float) { path.horizontalLineToRelative(dx) }
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    /** The SVG "S" step (its control point is the last one mirrored): reflectiveCurveTo. */
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun close() { path.close() }
}

/** A solid colour brush from a packed colour. */
class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}

// The caches the built icons are kept in.
object NodeUpdater { @JvmField var openPlayerIcon: ImageVector? = null }
object NavIcons { @JvmField var previousIcon: ImageVector? = null }
object SearchIcons { @JvmField var searchIcon: ImageVector? = null }
