/*
 * Forwards to Notification.Builder.setShowWhen and returns the builder it gives back.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationBuilderHelper {
    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean z) {
        return builder.setShowWhen(z);
    }
}
