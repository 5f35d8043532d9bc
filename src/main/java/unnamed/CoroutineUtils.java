package unnamed;

import android.view.View;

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
}
