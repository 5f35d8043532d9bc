package rs.radio.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.AppSupport;

/** The wake-up alarm, launcher shortcuts and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAlarmShortcutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void anEnabledAlarmIsScheduledOnBootForItsNextTimeAndADisabledOneIsCancelled() {
        AppSupport.prefs(context).edit().putBoolean("alarm_enabled", true).putInt("alarm_hour", 6).putInt("alarm_minute", 45).apply();
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        assertEquals(true, alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(true, alarm.getTriggerAtMs() - System.currentTimeMillis() <= 24 * 3600_000L);
        assertEquals("rs.radio.auto.AlarmReceiver", shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        AppSupport.prefs(context).edit().putBoolean("alarm_enabled", false).apply();
        AppSupport.scheduleAlarm(context);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
