package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class RecomposerRunLoop(private val loopState: RecomposerLoopState) {
    /**
     * The five collections are made once and the same instances go to every round.
     */
    suspend operator fun invoke(scope: CoroutineScope, collector: RecomposeRoundCollector) {
        val toRecompose = ArrayList<String>()
        val toApply = ArrayList<String>()
        val toInsert = ArrayList<Any?>()
        val toLateApply = LinkedHashSet<String>()
        val toComplete = LinkedHashSet<String>()

        // The loop never exits normally. It ends by cancellation while suspended, or by an
        // exception from emit.
        while (true) {
            // Taking and releasing the lock waits for any thread currently holding it.
            synchronized(loopState.lock) {}
            // Wait until the loop state has work; the continuation is resumed here or later by whoever adds it.
            if (!loopState.hasWork()) {
                // hasWork is checked again under the lock, so work added after the unlocked check
                // resumes at once instead of waiting.
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(loopState.lock) {
                        if (loopState.hasWork()) {
                            cont
                        } else {
                            loopState.workWaiter = cont
                            null
                        }
                    }
                    // Resumed outside the lock.
                    ready?.resume(Unit)
                }
            }

            // Work taken away between wake-up and here skips the round and the loop waits again.
            if (loopState.hasPendingChanges()) {
                collector.emit(RecomposeRound(loopState, toRecompose, toApply, toLateApply, toInsert, toComplete))
                // Groups are drained and cleared under the lock, so each item is handed out once.
                // availableStates is cleared together with them.
                val pairs: List<Pair<Any?, Any?>> = synchronized(loopState.lock) {
                    // Each awaiting item becomes (null, availableStates[null]); group keys are not
                    // used.
                    if (loopState.awaitingGroups.isNotEmpty()) {
                        val items = ArrayList<Any?>()
                        for (group in loopState.awaitingGroups.values) {
                            items.addAll(group)
                        }
                        loopState.awaitingGroups.clear()
                        val result = ArrayList<Pair<Any?, Any?>>(items.size)
                        for (index in 0 until items.size) {
                            checkItem(items[index])
                            result.add(Pair(null, loopState.availableStates[null]))
                        }
                        loopState.availableStates.clear()
                        result
                    } else {
                        emptyList()
                    }
                }
                // The states are read and dropped.
                for (index in 0 until pairs.size) {
                    val (item, state) = pairs[index]
                    checkItem(item)
                }
            }
        }
    }

    companion object {
        private fun clearRecompositionState(
            toRecompose: MutableList<String>,
            toApply: MutableList<String>,
            toInsert: MutableList<QueuedItem>,
            toLateApply: MutableSet<String>,
            toComplete: MutableSet<String>,
        ) {
            toRecompose.clear()
            toApply.clear()
            toInsert.clear()
            toLateApply.clear()
            toComplete.clear()
        }

        /**
         * One null per queued item is added before the queue is emptied under the lock.
         */
        private fun fillToInsert(toInsert: MutableList<QueuedItem?>, loopState: RecomposerLoopState) {
            toInsert.clear()
            synchronized(loopState.lock) {
                val queued = loopState.queuedItems
                for (index in 0 until queued.size) {
                    checkItem(queued[index])
                    toInsert.add(null)
                }
                loopState.queuedItems.clear()
            }
        }
    }

}
