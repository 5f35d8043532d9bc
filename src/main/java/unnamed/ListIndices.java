/*
 * Holds one shared lock object and a bounds check that throws unless 0 <= index < size.
 */
package unnamed;

/** SnapshotStateList's lock and index check. */
public final class ListIndices {
    public static final Object sync = new Object();

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ')');
        }
    }
}
