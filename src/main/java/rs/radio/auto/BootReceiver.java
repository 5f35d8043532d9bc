package rs.radio.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppSupport;
import unnamed.t01;

/**
 * Alarms do not survive a reboot, so the alarm is scheduled again after boot.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        t01.t(context, "context");
        AppSupport.scheduleAlarm(context);
    }
}
