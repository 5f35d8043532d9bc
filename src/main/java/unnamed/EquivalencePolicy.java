package unnamed;

/** Tells whether two values count as the same. */
public interface EquivalencePolicy {
    /**
     * Returns true when a and b count as the same value.
     */
    boolean areEquivalent(Object a, Object b);
}
