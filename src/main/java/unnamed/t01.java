package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import rs.radio.auto.R;

/** R8-merged holder: J0 is the app's translator (Translations.kt). */
public final class t01 {
    public static String J0(String text) {
        return TranslationsKt.localize(text);
    }

    /** ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest parent. */
    public static LifecycleOwner U(View view) {
        return (LifecycleOwner) ViewTreeStore.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** ViewTreeLifecycleOwner.set */
    public static void D0(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void t(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
