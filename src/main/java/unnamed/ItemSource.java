package unnamed;

/** A source of items by index. */
public interface ItemSource {
    /**
     * Returns the item at the given position; the range of valid indexes is up to the
     * implementation.
     */
    Object getItemAt(int index);
}
