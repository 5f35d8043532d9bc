package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;

import rs.radio.auto.R;

public final class t01 {
    /** ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest parent. */
    public static LifecycleOwner U(View view) {
        return (LifecycleOwner) ViewTreeStore.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** ViewTreeLifecycleOwner.set */
    public static void D0(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
