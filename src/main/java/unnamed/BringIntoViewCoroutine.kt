package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BringIntoViewResponderNode.bringIntoView(childCoordinates: LayoutCoordinates?, bounds: () -> Rect?) {
    val currentBounds = LocalRect(this, childCoordinates, bounds)
    val initial = currentBounds.compute()
    if (initial == null || responder.relocationOffset(responder.viewportSize, initial) == Offset.Zero) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        val request = BringIntoViewRequest(currentBounds, continuation)
        val queue = responder.bringIntoViewRequests
        val target = currentBounds.compute()
        if (target == null) {
            // Resumes at once if the bounds vanished before the request could be queued.
            continuation.resume(Unit)
        } else {
            continuation.invokeOnCancellation(DequeueOnCancel(queue, 4, request))
            val requests = queue.requests
            // Starts at the last queued request; the index is -1 when the queue is empty, so the
            // scan is skipped.
            var index = (0..requests.size - 1).last
            // Queue the request after the last one whose bounds contain it, else at the front
            run insert@{
                if (index >= 0) {
                    while (true) {
                        val other = requests.asMutableList()[index].currentBounds.compute()
                        if (other != null) {
                            val overlap = target.intersect(other)
                            // An intersection equal to target means the queued bounds contain
                            // target, so the request goes right after it.
                            if (overlap == target) {
                                requests.add(index + 1, request)
                                return@insert
                            }
                            // Neither set of bounds contains the other, so the queued callers from
                            // the last one back to this one are failed with a CancellationException;
                            // each cancel takes its request off the end of the queue.
                            if (overlap != other) {
                                val e = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                var i = requests.size - 1
                                if (i >= index) {
                                    while (true) {
                                        requests.asMutableList()[i].continuation.cancel(e)
                                        if (i == index) {
                                            break
                                        }
                                        i--
                                    }
                                }
                            }
                        }
                        if (index == 0) {
                            break
                        }
                        index--
                    }
                }
                // Reached only when no queued request contains target.
                requests.add(0, request)
            }
            // Processing is started only when responder.isAnimationRunning is false, so it is not
            // started twice.
            if (!responder.isAnimationRunning) {
                responder.launchAnimation()
            }
        }
    }
}
