/*
 * A lock-free bounded ring that many threads add to and take from, forming one ring of a growing
 * queue. Adders advance tail with a CAS on state and then write the slot, while removers advance
 * head with a CAS and then clear it. When full, the ring is frozen by nextCopy, which publishes a
 * copy of twice the capacity where unfinished adds appear as Placeholder slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One ring of a LockFreeQueue (kotlinx.coroutines' LockFreeTaskQueueCore, internal there). The
 * state packs head (bits 0-29), tail (bits 30-59), frozen (bit 60) and closed (bit 61). A frozen
 * ring takes no more changes; its elements live on in a copy of twice the size (nextCopy).
 */
public final class QueueNode {
    public static final Object EMPTY = new Object();
    public static final AtomicLongFieldUpdater<QueueNode> stateUpdater = AtomicLongFieldUpdater.newUpdater(QueueNode.class, "state");
    private static final AtomicReferenceFieldUpdater<QueueNode, QueueNode> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, QueueNode.class, "next");
    private static final int MASK30 = 0x3fffffff;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    private final int capacity;
    /**
     * Slot indexing by & mask needs a power-of-two capacity: with 8, mask is 7 and counter 9 maps
     * to slot 1.
     */
    private final int mask;
    private final boolean singleConsumer;
    private final AtomicReferenceArray<Object> array;
    /**
     * Head, tail and both flags share one long so a single CAS changes them together.
     */
    private volatile long state;
    private volatile QueueNode next;

    public QueueNode(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.array = new AtomicReferenceArray<>(capacity);
    }

    // A slot copied before its add finished; the adder fills it in the copy.
    private static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }

    private static int head(long state) {
        return (int) (state & MASK30);
    }

    private static int tail(long state) {
        return (int) ((state >> 30) & MASK30);
    }

    /** 0: added, 1: frozen (retry on nextCopy), 2: closed. */
    public int tryAddLast(Object element) {
        while (true) {
            long state = this.state;
            if ((state & (FROZEN | CLOSED)) != 0) {
                return (state & CLOSED) != 0 ? 2 : 1;
            }
            int head = head(state);
            int tail = tail(state);
            // At most capacity - 2 elements fit: with capacity 8, head 0 and tail 6, (6 + 2) & 7 =
            // 0 equals head, so it returns 1.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // A remover advances head before clearing its slot, so this slot may still hold a
            // taken element.
            if (!singleConsumer && array.get(tail & mask) != null) {
                // a consumer has not cleared the slot yet
                if (capacity < 1024 || ((tail - head) & MASK30) > capacity >> 1) {
                    return 1;
                }
                continue;
            }
            int newTail = (tail + 1) & MASK30;
            if (stateUpdater.compareAndSet(this, state, (state & ~((long) MASK30 << 30)) | ((long) newTail << 30))) {
                array.set(tail & mask, element);
                QueueNode cur = this;
                // If the ring froze before the write, a copy may hold a Placeholder for this
                // index; the element goes there, through each frozen copy in turn.
                while ((stateUpdater.get(cur) & FROZEN) != 0) {
                    cur = cur.nextCopy();
                    Object old = cur.array.get(tail & cur.mask);
                    if (!(old instanceof Placeholder) || ((Placeholder) old).index != tail) {
                        break;
                    }
                    cur.array.set(tail & cur.mask, element);
                }
                return 0;
            }
        }
    }

    /** The first element, null when there is none (yet), EMPTY when frozen. */
    public Object removeFirstOrPeek() {
        while (true) {
            long state = this.state;
            if ((state & FROZEN) != 0) {
                return EMPTY;
            }
            int head = head(state);
            int tail = tail(state);
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = array.get(head & mask);
            // Tail was advanced, but the adder has not written yet.
            if (element == null) {
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            // A copied slot whose add is unfinished, so there is nothing to return yet.
            if (element instanceof Placeholder) {
                return null;
            }
            int newHead = (head + 1) & MASK30;
            if (stateUpdater.compareAndSet(this, state, (state & ~(long) MASK30) | newHead)) {
                array.set(head & mask, null);
                return element;
            }
        }
    }

    public boolean tryClose() {
        while (true) {
            long state = this.state;
            if ((state & CLOSED) != 0) {
                return true;
            }
            // Freezing wins over closing: a frozen ring reports false and stays unclosed.
            if ((state & FROZEN) != 0) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, state, state | CLOSED)) {
                return true;
            }
        }
    }

    /** Freezes this ring and returns its copy, made once. */
    public QueueNode nextCopy() {
        long state;
        do {
            state = this.state;
        } while ((state & FROZEN) == 0 && !stateUpdater.compareAndSet(this, state, state | FROZEN));
        state |= FROZEN;
        // Racing threads may each build a copy, and only the first CAS into next is kept.
        while (next == null) {
            QueueNode copy = new QueueNode(capacity * 2, singleConsumer);
            int head = head(state);
            int tail = tail(state);
            // Counters keep their values: capacity 8, head 6, tail 10 moves slots 6, 7, 0, 1 to
            // copy slots 6 to 9.
            for (int index = head; (index & mask) != (tail & mask); index++) {
                Object value = array.get(index & mask);
                copy.array.set(index & copy.mask, value != null ? value : new Placeholder(index));
            }
            copy.state = state & ~FROZEN;
            nextUpdater.compareAndSet(this, null, copy);
        }
        return next;
    }
}
