/*
 * Lets the activity's content lay out behind the status and navigation bars, and makes both bars
 * transparent so the content shows through.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/** androidx.activity.EdgeToEdge.enable: content drawn behind transparent system bars. */
public final class WindowSetup {
    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
