package unnamed

import kotlinx.coroutines.CoroutineScope

/** Before a drag: the thumbs' fractions and the range are kept as where the drag started. */
internal class SliderPrepareBlock(private val controller: RangeSliderController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.startValue = controller.startFraction.floatValue
        controller.endValue = controller.endFraction.floatValue
        controller.pendingRange = controller.valueRange
    }
}

/** After a drag: the dragged range becomes the range and dragging ends. */
internal class SliderSettleBlock(private val controller: RangeSliderController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.valueRange = controller.pendingRange
        controller.isDragging.value = false
    }
}
