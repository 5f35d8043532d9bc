package unnamed;

/** A mutable position (kotlin.jvm.internal.Ref.IntRef as the iterators keep it). */
public final class Cursor {
    /**
     * Public and mutable so lambdas and loops can advance one shared position.
     */
    public int index;

    public Cursor(int index) {
        this.index = index;
    }
}
