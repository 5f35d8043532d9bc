package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * R8-merged holder: wrapFailure is kotlin's Result failure (runCatching); publishShortcuts is
 * androidx.core's ShortcutManagerCompat.setDynamicShortcuts.
 */
public final class CoroutineUtils {
    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Replaces the app's dynamic launcher shortcuts with these. */
    public static boolean publishShortcuts(Context context, List<ShortcutSpec> shortcuts) {
        ArrayList<ShortcutInfo> infos = new ArrayList<>(shortcuts.size());
        for (ShortcutSpec shortcut : shortcuts) infos.add(shortcut.toShortcutInfo());
        return context.getSystemService(ShortcutManager.class).setDynamicShortcuts(infos);
    }
}
