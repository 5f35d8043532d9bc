package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// What FavoritesSync's loop works on (the Recomposer's run loop state under app-like names).

/** A queued item (the Recomposer's MovableContentStateReference), untyped here. */
typealias Result2 = Any

/** Receives one FavoritesFlow per round of work. */
typealias FlowCollector2 = FlowCollector<FavoritesFlow>

/**
 * The loop's shared state, guarded by lock: queued items, items awaiting per group with their
 * available states, and the loop's continuation while it waits for work.
 */
class FavoriteStore {
    @JvmField
    val lock = Any()
    val queuedItems = ArrayList<Result2?>()
    val awaitingGroups = LinkedHashMap<Any?, List<Result2?>>()
    val availableStates = HashMap<Any?, Any?>()
    var workWaiter: CancellableContinuation<Unit>? = null

    /** There is work while items are queued. */
    fun hasWork(): Boolean = queuedItems.isNotEmpty()

    /** Changes are pending while queued or awaiting items are not yet handed out. */
    fun hasPendingChanges(): Boolean = queuedItems.isNotEmpty() || awaitingGroups.isNotEmpty()
}

/** One round of work as the collector gets it: the store and the round's lists. */
class FavoritesFlow(
    val store: FavoriteStore,
    val ids: MutableList<String>,
    val ids2: MutableList<String>,
    val idSet: MutableSet<String>,
    val items: MutableList<Any?>,
    val idSet2: MutableSet<String>
)

/** What is left of a cast R8 dropped the use of: every item passes. */
fun checkItem(item: Any?) {}
