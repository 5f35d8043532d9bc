package unnamed;

/** KeyEventType.equals-impl0: two key event types' values are the same. */
public final class KeyTypes {
    /**
     * Key event types are equal exactly when their int values are equal.
     */
    public static boolean matches(int type, int other) {
        return type == other;
    }
}
