/*
 * A Comparator whose kind, fixed at construction, selects the ordering, each branch casting both
 * arguments to the type it expects. Kinds 0, 2 and 5 compare one field with compareValues. Kind 1
 * orders layout nodes by depth, 3 uses natural ordering, and 4 compares strings from their fifth
 * character. Kind 6 and any other value compare station names after lowercasing.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // The kind field picks the comparison rule; the default branch matches case 6.
        switch (kind) {
            case 0:
                Ranked itemA = (Ranked) object;
                Ranked itemB = (Ranked) object2;
                // compareValues orders a null rank before any non-null rank.
                return ComparisonsKt.compareValues(itemA.rank, itemB.rank);
            case 1: {
                androidx.compose.ui.node.LayoutNode l1 = (androidx.compose.ui.node.LayoutNode) object;
                androidx.compose.ui.node.LayoutNode l2 = (androidx.compose.ui.node.LayoutNode) object2;
                Intrinsics.checkNotNullParameter(l1, "l1");
                Intrinsics.checkNotNullParameter(l2, "l2");
                // Equal depths fall back to comparing hash codes, so nodes at one depth are
                // ordered by hash code.
                int byDepth = Intrinsics.compare(l1.getDepth$ui(), l2.getDepth$ui());
                return byDepth == 0 ? Intrinsics.compare(l1.hashCode(), l2.hashCode()) : byDepth;
            }
            case 2:
                Ordered o1 = (Ordered) object;
                Ordered o2 = (Ordered) object2;
                return ComparisonsKt.compareValues(o1.order, o2.order);
            case 3:
                // Natural ordering. It throws ClassCastException if the elements are not mutually
                // comparable.
                return ((Comparable) object).compareTo((Comparable) object2);
            case 4: {
                String a = (String) object;
                String b = (String) object2;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                int minLen = Math.min(a.length(), b.length());
                // Characters before index 4 are not compared.
                for (int i = 4; i < minLen; i++) {
                    char c1 = a.charAt(i);
                    char c2 = b.charAt(i);
                    if (c1 != c2) {
                        // The first differing character decides by its UTF-16 value: comparing
                        // "abcdX" with "abcdA" returns 1 at index 4.
                        return Intrinsics.compare((int) c1, (int) c2) >= 0 ? 1 : -1;
                    }
                }
                // If no compared character differs, the longer string is greater, so "abcde"
                // against "abcdef" gives -1. Whenever either string has four or fewer characters,
                // the loop never runs and only length decides.
                int aLen = a.length();
                int bLen = b.length();
                if (aLen == bLen) {
                    return 0;
                }
                return aLen >= bLen ? 1 : -1;
            }
            case 5:
                return ComparisonsKt.compareValues(((KeyedItem) object).key, ((KeyedItem) object2).key);
            case 6:
                Station sA = (Station) object;
                Station sB = (Station) object2;
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the same
                // names always sort the same way.
                String lowerA = sA.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerA, "toLowerCase(...)");
                String lowerB = sB.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerB, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerA, lowerB);
            default:
                Station sA2 = (Station) object;
                Station sB2 = (Station) object2;
                String lowerA2 = sA2.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerA2, "toLowerCase(...)");
                String lowerB2 = sB2.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerB2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerA2, lowerB2);
        }
    }
}
