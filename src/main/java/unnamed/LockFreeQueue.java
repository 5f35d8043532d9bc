/*
 * Queue whose current QueueNode lives in one volatile field, changed only by compare-and-set
 * through the shared updater. Each operation acts on the node it reads. When the node reports that
 * it can't serve the call, the queue installs the node returned by nextCopy and loops. Readers and
 * writers therefore always work on whichever node is current, and size reads that node's packed
 * state without retrying.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * Field updater for the volatile field below. Every access to the current node goes through
     * it.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new QueueNode(8, false);

    public final boolean addLast(Object element) {
        while (true) {
            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            QueueNode cur = (QueueNode) updater.get(this);
            int result = cur.tryAddLast(element);
            // 0 means the element was stored. 1 moves the queue to the node from nextCopy and
            // retries. 2 returns false. Any other value simply retries.
            if (result == 0) {
                return true;
            }

            if (result == 1) {
                QueueNode next = cur.nextCopy();

                // Spins until this thread's CAS succeeds or another thread has already replaced
                // cur. Either way the outer loop then rereads the current node.
                while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            QueueNode cur = (QueueNode) updater.get(this);
            // Returns once tryClose succeeds. Otherwise it moves to the next node and tries again
            // there.
            if (cur.tryClose()) {
                return;
            }

            QueueNode next = cur.nextCopy();

            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }

    public final int size() {
        QueueNode cur = (QueueNode) updater.get(this);
        // Snapshot of the current node only, read without retrying, so it can be stale under
        // concurrent changes.
        long state = QueueNode.stateUpdater.get(cur);
        // two 30-bit indices packed in the state: (upper - lower) masked to 30 bits
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater updater = LockFreeQueue.updater;
            QueueNode cur = (QueueNode) updater.get(this);
            Object result = cur.removeFirstOrPeek();
            // Any result other than the EMPTY sentinel, including null, is returned as is. EMPTY
            // leads to nextCopy and a retry.
            if (result != QueueNode.EMPTY) {
                return result;
            }

            QueueNode next = cur.nextCopy();

            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {
            }
        }
    }
}
