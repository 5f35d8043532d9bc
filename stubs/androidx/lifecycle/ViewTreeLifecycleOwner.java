// Stands in for androidx.lifecycle-runtime's ViewTreeLifecycleOwner (Android only): the lifecycle
// owner tagged on a view or its nearest parent.
package androidx.lifecycle;

import android.view.View;

import rs.radio.auto.R;
import unnamed.ViewTreeStore;

public final class ViewTreeLifecycleOwner {
    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) ViewTreeStore.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
