/*
 * Fetches Compose's layout-node constructor and three node property setters once, when the class
 * initialises, and every getter returns the same function object, so callers that emit layout
 * nodes share one instance of each.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the layout node constructor and its property setters. */
public final class UiNodeOperations {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /**
     * Each setter is a two-argument function that takes the node first and then the value to set
     * on it.
     */
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static Function0 getConstructor() {
        return CONSTRUCTOR;
    }

    public static Function2 getSetMeasurePolicy() {
        return SET_MEASURE_POLICY;
    }

    public static Function2 getSetCompositionLocals() {
        return SET_COMPOSITION_LOCALS;
    }

    public static Function2 getSetCompositeKeyHash() {
        return SET_COMPOSITE_KEY_HASH;
    }
}
