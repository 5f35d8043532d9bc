// Stands in for Android's androidx.compose.ui.platform.ComposeView: an Android View whose content is
// composed in a Compose Multiplatform scene (what ImageComposeScene does: a canvas-layers scene
// rendered into a skia raster surface; made directly so that its semantics owners can be followed,
// which ImageComposeScene 1.7.3 no longer reports) and drawn as pixels into an android Bitmap.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.PlatformContext
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import java.io.File
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Surface

@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class ComposeHost(context: Context) : View(context) {
    private var content: (Function2<Composer, Int, Any?>)? = null
    private var scene: ComposeScene? = null
    private var surface: Surface? = null
    private val semanticsOwners = LinkedHashSet<SemanticsOwner>()
    private val platformContext = object : PlatformContext by PlatformContext.Empty {
        override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
            override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) { semanticsOwners.add(semanticsOwner) }
            override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) { semanticsOwners.remove(semanticsOwner) }
            override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}
            override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
        }
    }
    private var frame: Image? = null
    var parentContext: CompositionContext? = null
        private set

    /**
     * Unlike ComposeView, the parent context is only stored here; the scene's composition never
     * uses it, so the content does not join the parent's composition.
     */
    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        makeScene(width, height)
    }

    private fun makeScene(w: Int, h: Int) {
        val content = content ?: return
        // Unlike ComposeView, which composes once attached, nothing is composed until the view has
        // a nonzero size; onSizeChanged then builds the scene.
        if (w <= 0 || h <= 0) return
        scene?.close()
        surface = Surface.makeRasterN32Premul(w, h)
        scene = CanvasLayersComposeScene(
            density = Density(resources.displayMetrics.density, resources.configuration.fontScale),
            size = IntSize(w, h),
            composeSceneContext = object : ComposeSceneContext {
                override val platformContext get() = this@ComposeHost.platformContext
            },
            invalidate = ::postInvalidate,
        ).also { it.setContent { content.invoke(currentComposer, 0) } }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) makeScene(w, h)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes whatever their mode, so, unlike ComposeView, the content never sets
        // a wrap_content size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, the scene stays null until setContent or a size change, whereas
        // ComposeView composes again when reattached.
        scene?.close()
        scene = null
        surface?.close()
        surface = null
    }

    /** Renders the current frame of the scene (recomposing and laying out what changed). */
    fun render(): Image? {
        val scene = scene ?: return null
        val surface = surface!!
        surface.canvas.clear(0)
        scene.render(surface.canvas.asComposeCanvas(), System.nanoTime())
        frame = surface.makeImageSnapshot()
        return frame
    }

    /** The current frame as an android Bitmap (ARGB_8888). */
    fun bitmap(): Bitmap? {
        val img = render() ?: return null
        val info = ImageInfo(img.width, img.height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
        val skBitmap = org.jetbrains.skia.Bitmap()
        skBitmap.allocPixels(info)
        img.readPixels(skBitmap, 0, 0)
        val bytes = skBitmap.readPixels(info, info.minRowBytes, 0, 0)!!
        val pixels = IntArray(img.width * img.height)
        for (i in pixels.indices) {
            val b = bytes[4 * i].toInt() and 0xff
            val g = bytes[4 * i + 1].toInt() and 0xff
            val r = bytes[4 * i + 2].toInt() and 0xff
            val a = bytes[4 * i + 3].toInt() and 0xff
            pixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, img.width, img.height, Bitmap.Config.ARGB_8888)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each draw renders the scene and copies the whole frame into a new Bitmap, whereas
        // ComposeView draws its layout nodes directly.
        val bitmap = bitmap() ?: return
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if (scene?.hasInvalidations() == true) invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scene = scene ?: return false
        // Only the primary pointer is followed; further fingers going down or up return false,
        // unlike ComposeView's multi-touch handling.
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> return false
        }
        scene.sendPointerEvent(type, Offset(event.x, event.y), timeMillis = event.eventTime, type = PointerType.Touch)
        invalidate()
        return true
    }

    /** Saves the current frame as PNG. */
    fun savePng(file: File) {
        val img = render() ?: return
        file.parentFile?.mkdirs()
        file.writeBytes(img.encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    /** The texts the current frame shows, read from the semantics tree in drawing order. */
    fun texts(): List<String> {
        render()
        return semanticsOwners.flatMap { owner ->
            owner.getAllSemanticsNodes(true, true).flatMap { node ->
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
            }
        }
    }

    /** Taps the middle of the nth node (from 0) that shows this text or has it as content description. */
    @JvmOverloads
    fun click(label: String, nth: Int = 0): Boolean {
        render()
        val node = semanticsOwners.flatMap { it.getAllSemanticsNodes(true, true) }.filter { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == label } ||
                node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(label)
        }.getOrNull(nth) ?: return false
        val scene = scene ?: return false
        val at = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
        render()
        return true
    }

    /** Enters text into the nth (from 0) text field, as typing it in would. */
    @JvmOverloads
    fun enterText(text: String, nth: Int = 0): Boolean {
        render()
        val node = semanticsOwners.flatMap { it.getAllSemanticsNodes(true, true) }
            .filter { SemanticsActions.SetText in it.config }.getOrNull(nth) ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        render()
        return true
    }
}
