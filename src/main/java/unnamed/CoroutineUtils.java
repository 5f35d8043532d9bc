/*
 * Static helpers around the Kotlin standard library's Result encoding and coroutine intrinsics, a
 * view-tag lookup for the saved-state registry owner, and publishing of launcher shortcuts through
 * the platform's ShortcutManager. createFailure and wrapFailure build the same kind of failure
 * value, and throwOnFailure rethrows the exception inside it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.math.MathKt;

import rs.radio.auto.R;

/**
 * R8-merged holder: the stdlib's Result failures (createFailure, wrapFailure for runCatching),
 * throwOnFailure, intercepted and roundToInt; ViewTreeSavedStateRegistryOwner get/set;
 * publishShortcuts is androidx.core's ShortcutManagerCompat.setDynamicShortcuts.
 */
public abstract class CoroutineUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Rethrows the exception held in a failure value. Any other value returns with no effect.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Halves round upward, so 2.5f gives 3 and -2.5f gives -2. NaN throws
     * IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** ViewTreeSavedStateRegistryOwner.get */
    public static Object findStateOwner(View view) {
        // Reads the same tag id that setStateOwner writes.
        return ViewTreeStore.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    /** ViewTreeSavedStateRegistryOwner.set */
    public static void setStateOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /** Replaces the app's dynamic launcher shortcuts with these. */
    public static boolean publishShortcuts(Context context, List<ShortcutSpec> shortcuts) {
        // The list is sized up front, and each spec is converted in the given order.
        ArrayList<ShortcutInfo> infos = new ArrayList<>(shortcuts.size());
        for (ShortcutSpec shortcut : shortcuts) infos.add(shortcut.toShortcutInfo());
        // setDynamicShortcuts replaces all existing dynamic shortcuts, so an empty list removes
        // them all. Its boolean result is returned unchanged.
        return context.getSystemService(ShortcutManager.class).setDynamicShortcuts(infos);
    }
}
