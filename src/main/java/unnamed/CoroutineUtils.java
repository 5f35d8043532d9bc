package unnamed;

import android.view.View;
import kotlin.ResultKt;
import kotlin.math.MathKt;

import rs.radio.auto.R;

public final class CoroutineUtils {
    /** ViewTreeSavedStateRegistryOwner.get */
    public static Object findStateOwner(View view) {
        return ViewTreeStore.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    /** ViewTreeSavedStateRegistryOwner.set */
    public static void setStateOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
