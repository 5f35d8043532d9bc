// Stands in for media3's Api31 helper that tells whether a session PendingIntent opens an activity.
package unnamed;

import android.app.PendingIntent;

public final class ActivityCheck {
    public static boolean isActivity(PendingIntent intent) {
        return intent.isActivity();
    }
}
