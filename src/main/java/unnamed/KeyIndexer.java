package unnamed;

/** Looks up the index of a key. */
public interface KeyIndexer {
    /**
     * Returns the position of the item that has this key.
     */
    int indexOfKey(Object key);
}
