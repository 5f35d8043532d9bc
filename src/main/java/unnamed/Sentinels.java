/*
 * A single unique Object that can mark an absent value by identity.
 */
package unnamed;

public abstract class Sentinels {
    public static final Object NO_VALUE = new Object();
}
