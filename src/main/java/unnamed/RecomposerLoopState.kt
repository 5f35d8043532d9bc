package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// What RecomposerRunLoop works on (the Recomposer's run-loop state).

/** A queued item (the Recomposer's MovableContentStateReference), untyped here. */
typealias QueuedItem = Any

/** Receives one RecomposeRound per round of work. */
typealias RecomposeRoundCollector = FlowCollector<RecomposeRound>

/**
 * The loop's shared state, guarded by lock: queued items, items awaiting per group with their
 * available states, and the loop's continuation while it waits for work.
 */
class RecomposerLoopState {
    @JvmField
    val lock = Any()
    // Entries may be null.
    val queuedItems = ArrayList<QueuedItem?>()
    val awaitingGroups = LinkedHashMap<Any?, List<QueuedItem?>>()
    val availableStates = HashMap<Any?, Any?>()
    var workWaiter: CancellableContinuation<Unit>? = null

    /** There is work while items are queued. */
    fun hasWork(): Boolean = queuedItems.isNotEmpty()

    /** Changes are pending while queued or awaiting items are not yet handed out. */
    fun hasPendingChanges(): Boolean = queuedItems.isNotEmpty() || awaitingGroups.isNotEmpty()
}

/** One round of work as the collector gets it: the loop state and the round's lists. */
class RecomposeRound(
    val loopState: RecomposerLoopState,
    val toRecompose: MutableList<String>,
    val toApply: MutableList<String>,
    val toLateApply: MutableSet<String>,
    val toInsert: MutableList<Any?>,
    val toComplete: MutableSet<String>
)

/** What is left of a cast R8 dropped the use of: every item passes. */
fun checkItem(item: Any?) {}
