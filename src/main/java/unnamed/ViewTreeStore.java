/*
 * Finds the view-model store owner stored as a tag on a view or on its nearest ancestor that has
 * one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.ViewModelStoreOwner;

import rs.radio.auto.R;

/** ViewTreeViewModelStoreOwner */
public final class ViewTreeStore {
    public static ViewModelStoreOwner find(View view) {
        return (ViewModelStoreOwner) findTag(view, R.id.view_tree_view_model_store_owner);
    }

    public static Object findTag(View view, int key) {
        Object found = view.getTag(key);
        ViewParent parent = view.getParent();
        // The walk stops at the first non-null tag, or at a parent that is not a View (such as the
        // window root), in which case the result is null.
        while (found == null && parent instanceof View) {
            found = ((View) parent).getTag(key);
            parent = parent.getParent();
        }
        return found;
    }
}
