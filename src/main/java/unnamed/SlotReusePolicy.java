package unnamed;

/** Chooses which slot ids are kept for reuse. */
public interface SlotReusePolicy {
    /**
     * The implementation edits slotIds in place and returns nothing.
     */
    void resetSlotIds(SlotIdSet slotIds);
}
