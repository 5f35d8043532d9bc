/*
 * Immutable holder pairing an int value with a boolean flag.
 */
package unnamed;

public final class IntBoolPair {
    public final int value;
    public final boolean flag;

    public IntBoolPair(int i, boolean flag, int value) {
        this.value = value;
        this.flag = flag;
    }
}
