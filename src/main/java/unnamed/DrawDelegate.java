package unnamed;

/** Draws on a draw target. */
public interface DrawDelegate {
    /**
     * Implementations draw into target each time this is called.
     */
    void applyModifierLayout(DrawTarget target);
}
