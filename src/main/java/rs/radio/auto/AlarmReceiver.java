/*
 * Handles a fired alarm. If the alarm is enabled in preferences, it asks RadioService to start
 * with the alarm action. It then either schedules the next alarm or turns the alarm off, depending
 * on the repeat setting.
 */
package rs.radio.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.AppSupport;
import unnamed.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A disabled alarm ends here, so the service is not started and no next alarm is
        // scheduled.
        if (!sharedPreferences.getBoolean("alarm_enabled", false)) return;
        Intent serviceIntent = new Intent(context, RadioService.class).setAction("rs.radio.auto.action.ALARM");
        Intrinsics.checkNotNullExpressionValue(serviceIntent, "setAction(...)");
        // A failure to start the service goes to wrapFailure instead of being thrown, so the
        // repeat handling below still runs.
        try {
            context.startService(serviceIntent);
        } catch (Throwable th) {
            CoroutineUtils.wrapFailure(th);
        }
        // When alarm_repeat was never set, it counts as true, so the alarm repeats.
        if (AppSupport.prefs(context).getBoolean("alarm_repeat", true)) {
            AppSupport.scheduleAlarm(context);
        } else {
            AppSupport.prefs(context).edit().putBoolean("alarm_enabled", false).apply();
        }
    }
}
