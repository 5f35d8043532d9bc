package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Calendar;

import rs.radio.auto.AlarmReceiver;

/**
 * The app's static helpers for the Java side: its preferences file, the favourites and the alarm.
 */
public final class AppSupport {
    /** Every setting of the app lives in "srbradio_prefs". */
    public static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        return context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
    }

    /** ComposableLambdaKt.composableLambdaInstance: the content lambda held under its group key. */
    public static ComposableLambda composable(int key, Object block, boolean tracked) {
        // The library call takes tracked before block, the reverse of this method's order.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ArrayList<String> favoriteIds(Context context) {
        return Favorites.getFavorites(context);
    }

    /**
     * Sets the wake-up alarm for the next "alarm_hour":"alarm_minute" (07:00 unless set), firing
     * AlarmReceiver; with "alarm_enabled" off the pending alarm is cancelled instead.
     */
    public static void scheduleAlarm(Context context) {
        SharedPreferences prefs = prefs(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same intent yield the same PendingIntent on every call, so the
        // cancel and a new alarm both act on the earlier one. FLAG_IMMUTABLE is required from
        // Android 12.
        PendingIntent fire = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm is off by default, and turning it off also clears any alarm already set.
        if (!prefs.getBoolean("alarm_enabled", false)) {
            alarmManager.cancel(fire);
            return;
        }
        // Calendar.getInstance uses the device's default time zone, so the hour is local time.
        Calendar at = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field; 19 and 30 give 19:30.
        at.set(Calendar.HOUR_OF_DAY, prefs.getInt("alarm_hour", 7));
        at.set(Calendar.MINUTE, prefs.getInt("alarm_minute", 0));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time already past today means tomorrow.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_YEAR, 1);
        // An alarm clock is exact and shown by the system; without the exact-alarm grant
        // (Android 12+) it falls back to an inexact wake-up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(at.getTimeInMillis(), null), fire);
        } else {
            // setAndAllowWhileIdle still fires in Doze, but the system may deliver it late.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), fire);
        }
    }
}
