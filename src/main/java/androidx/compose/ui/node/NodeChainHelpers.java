/*
 * Holds one shared sentinel chain node and decides, for a previous and a next modifier element,
 * whether the existing node is kept, updated in place or replaced.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import unnamed.ChainNode;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeChainHelpers {
    public static final ChainNode SentinelHead;

    static {
        ChainNode node = new ChainNode();
        // -1 has all 32 bits set, so the sentinel's aggregate child kind set includes every kind.
        node.setAggregateChildKindSet$ui(-1);
        SentinelHead = node;
    }

    // 2: same element, 1: same type (update in place), 0: replace
    public static final int actionForModifiers(Modifier.Element prev, Modifier.Element next) {
        Intrinsics.checkNotNullParameter(prev, "prev");
        Intrinsics.checkNotNullParameter(next, "next");
        if (Intrinsics.areEqual(prev, next)) {
            return 2;
        }
        if (prev.getClass() == next.getClass()) {
            return 1;
        }
        // A ForceUpdateElement is judged by the class of the element it wraps. For example, if it
        // wraps an instance of next's class, the result is 1; any other class gives 0.
        if (!(prev instanceof ForceUpdateElement)) {
            return 0;
        }
        Modifier.Element wrapped = ((ForceUpdateElement) prev).original;
        Intrinsics.checkNotNullParameter(wrapped, "original");
        return wrapped.getClass() == next.getClass() ? 1 : 0;
    }
}
