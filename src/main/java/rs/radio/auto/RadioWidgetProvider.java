/*
 * Refreshes home-screen widgets off the main thread. onUpdate keeps the broadcast alive with
 * goAsync and hands its PendingResult to a background WidgetUpdateJob.
 */
package rs.radio.auto;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

import unnamed.DispatcherPool;
import unnamed.EventFlags;
import unnamed.WidgetUpdateJob;
import kotlin.jvm.internal.Intrinsics;

public final class RadioWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The widget ids are only null-checked here. The job receives the PendingResult, which
        // Android requires to be finished before the broadcast completes.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        EventFlags.launch(EventFlags.scopeOf(DispatcherPool.background), null, null, new WidgetUpdateJob(context, pendingResult, null), 3);
    }
}
