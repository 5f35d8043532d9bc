/*
 * Returns the iterable's first n elements, or fewer when it is shorter, through Kotlin's take.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' take */
public final class ListOps {
    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
