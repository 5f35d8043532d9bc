/*
 * ListIterator over a StateList that keeps its position in a Cursor. next moves the index up
 * before reading, and previous reads before moving it down. Every add, remove and set throws
 * IllegalStateException, so the iterator only reads.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableListIterator;
import java.util.ListIterator;

public final class StateListIterator implements ListIterator, KMutableListIterator {
    public final Cursor cursor;
    public final StateList list;

    public StateListIterator(Cursor cursor, StateList list) {
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        Object sync = ListIndices.sync;
        throw new IllegalStateException("Cannot modify a state list through an iterator".toString());
    }

    @Override
    public final boolean hasNext() {
        // True while an element remains after cursor.index: with size 3, index 1 gives true and
        // index 2 gives false.
        return this.cursor.index < this.list.size - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor.index >= 0;
    }

    @Override
    public final Object next() {
        Cursor cursor = this.cursor;
        int index = cursor.index + 1;
        // The index is checked before the cursor moves, so a failed call leaves the position
        // unchanged.
        ListIndices.checkIndex(index, this.list.size);
        cursor.index = index;
        return this.list.get(index);
    }

    @Override
    public final int nextIndex() {
        return this.cursor.index + 1;
    }

    @Override
    public final Object previous() {
        Cursor cursor = this.cursor;
        int index = cursor.index;
        ListIndices.checkIndex(index, this.list.size);
        // Reading at the current index before decrementing means next followed by previous returns
        // the same element.
        cursor.index--;
        return this.list.get(index);
    }

    @Override
    public final int previousIndex() {
        return this.cursor.index;
    }

    @Override
    public final void remove() {
        Object sync = ListIndices.sync;
        throw new IllegalStateException("Cannot modify a state list through an iterator".toString());
    }

    @Override
    public final void set(Object obj) {
        Object sync = ListIndices.sync;
        throw new IllegalStateException("Cannot modify a state list through an iterator".toString());
    }
}
