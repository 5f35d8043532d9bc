/*
 * Holds one shared empty list that Java code can reuse instead of making a new one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's emptyList() (EmptyList.INSTANCE). */
public final class EmptyItems {
    public static final List empty = CollectionsKt.emptyList();
}
