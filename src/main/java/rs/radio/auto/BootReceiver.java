/*
 * Re-arms the alarm through AppSupport.scheduleAlarm on any broadcast it receives, without reading
 * the intent.
 */
package rs.radio.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppSupport;
import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppSupport.scheduleAlarm(context);
    }
}
