package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ck.bringIntoView(request: x31?, bounds: ao0) {
    val responder = I as mx
    val currentBounds = yj(this, request, bounds)
    val initial = currentBounds.s() as wc2?
    if (initial == null || rx1.a(responder.o(responder.l, initial), rx1.b)) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        val job = jx(currentBounds, continuation)
        val queue = responder.g
        val target = currentBounds.s() as wc2?
        if (target == null) {
            // Resumes at once if the bounds vanished before the request could be queued.
            continuation.resume(Unit)
        } else {
            continuation.invokeOnCancellation(vi(queue, 4, job))
            val requests = queue.a
            // Starts at the last queued request; the index is -1 when the queue is empty, so the
            // scan is skipped.
            var index = (0..requests.v - 1).last
            // Queue the request after the last one whose bounds contain it, else at the front
            run insert@{
                if (index >= 0) {
                    while (true) {
                        val other = (requests.t[index] as jx).a.s() as wc2?
                        if (other != null) {
                            val overlap = target.d(other)
                            // An intersection equal to target means the queued bounds contain
                            // target, so the request goes right after it.
                            if (overlap == target) {
                                requests.a(index + 1, job)
                                return@insert
                            }
                            // Neither set of bounds contains the other, so the queued callers from
                            // the last one back to this one are failed with a CancellationException;
                            // each cancel takes its request off the end of the queue.
                            if (overlap != other) {
                                val e = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                var i = requests.v - 1
                                if (i >= index) {
                                    while (true) {
                                        (requests.t[i] as jx).b.F(e)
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
                requests.a(0, job)
            }
            // Processing is started only when responder.m is false, so it is not started twice.
            if (!responder.m) {
                responder.m()
            }
        }
    }
}
