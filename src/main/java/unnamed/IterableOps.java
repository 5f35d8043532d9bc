package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' collectionSizeOrDefault, with the stdlib's default of 10. */
public final class IterableOps {
    /**
     * Returns the size when the iterable is a Collection, otherwise 10, as a capacity hint.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
