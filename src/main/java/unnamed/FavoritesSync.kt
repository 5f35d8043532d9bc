package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class FavoritesSync(private val cache: FavoriteStore) {
    suspend operator fun invoke(scope: CoroutineScope, collector: FlowCollector2) {
        val ids2 = ArrayList<String>()
        val ids3 = ArrayList<String>()
        val ids4 = ArrayList<Any?>()
        val ids = LinkedHashSet<String>()
        val ids5 = LinkedHashSet<String>()

        // The loop never exits normally. It ends by cancellation while suspended, or by an
        // exception from emit.
        while (true) {
            // Taking and releasing the lock waits for any thread currently holding it.
            synchronized(cache.lock) {}
            // Wait until the store has work; the continuation is resumed here or later by the store.
            if (!cache.hasWork()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            cont
                        } else {
                            cache.workWaiter = cont
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            if (cache.hasPendingChanges()) {
                collector.emit(FavoritesFlow(cache, ids2, ids3, ids, ids4, ids5))
                // Groups are drained and cleared under the lock, so each item is handed out once.
                // availableStates is cleared together with them.
                val pairs: List<Pair<Any?, Any?>> = synchronized(cache.lock) {
                    if (cache.awaitingGroups.isNotEmpty()) {
                        val items = ArrayList<Any?>()
                        for (group in cache.awaitingGroups.values) {
                            items.addAll(group)
                        }
                        cache.awaitingGroups.clear()
                        val result = ArrayList<Pair<Any?, Any?>>(items.size)
                        for (index in 0 until items.size) {
                            checkItem(items[index])
                            result.add(Pair(null, cache.availableStates[null]))
                        }
                        cache.availableStates.clear()
                        result
                    } else {
                        emptyList()
                    }
                }
                for (index in 0 until pairs.size) {
                    val (item, state) = pairs[index]
                    checkItem(item)
                }
            }
        }
    }

    companion object {
        private fun clearAll(
            ids: MutableList<String>,
            ids2: MutableList<String>,
            list: MutableList<Result2>,
            ids3: MutableSet<String>,
            ids4: MutableSet<String>,
        ) {
            ids.clear()
            ids2.clear()
            list.clear()
            ids3.clear()
            ids4.clear()
        }

        /**
         * One null per queued item is added before the queue is emptied under the lock.
         */
        private fun clearPending(list: MutableList<Result2?>, cache: FavoriteStore) {
            list.clear()
            synchronized(cache.lock) {
                val queued = cache.queuedItems
                for (index in 0 until queued.size) {
                    checkItem(queued[index])
                    list.add(null)
                }
                cache.queuedItems.clear()
            }
        }
    }

}
