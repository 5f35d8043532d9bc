package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** A window of a SnapshotStateList, size elements from offset (the sub-list a StateListIterator walks). */
public final class StateList {
    public final SnapshotStateList parent;
    public final int offset;
    public final int size;

    public StateList(SnapshotStateList parent, int offset, int size) {
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    public Object get(int index) {
        // The index is checked against the window's size, not the parent's, so an index past size
        // fails even when the parent is longer.
        ListIndices.checkIndex(index, size);
        return parent.get(offset + index);
    }
}
