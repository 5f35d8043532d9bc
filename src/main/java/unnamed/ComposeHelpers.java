package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set-impl, the layout node helpers and composableLambda, which Java cannot call by their mangled names. */
public final class ComposeHelpers {
    /** Updater.set-impl: the node property is set when inserting or when the value changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        // When inserting, the node is new and must be set even if the slot compares equal.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The value is stored before apply so the next composition compares against it.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The compound key hash into the node (the caller has checked that it changed). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** modifierMaterializerOf(modifier): materializes the modifier into the node the updater's composer builds. */
    public static Function3 materializerOf(Modifier modifier) {
        return (updater, composer, changed) -> {
            Composer c = ((SkippableUpdater) updater).composer;
            // This key must be the same on every composition so the slot table finds the same
            // group again.
            c.startReplaceableGroup(509942095);
            set(c, ComposedModifierKt.materializeModifier(c, modifier), ComposeUiNode.Companion.getSetModifier());
            c.endReplaceableGroup();
            return Unit.INSTANCE;
        };
    }

    /** Runs a materializer into the node, then opens the content group under key. */
    public static void invokeMaterialized(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        // Left open: the caller must close it, as endNode does.
        composer.startReplaceableGroup(key);
    }

    /** Closes a layout: its content group, the node, the layout group and the outer group. */
    public static void endNode(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        // Closes in reverse order of opening; the four flags are not read.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** ComposableLambdaKt.composableLambda */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // true makes the lambda tracked, so a new block invalidates the scopes that invoked it.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
