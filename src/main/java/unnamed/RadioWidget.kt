package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Asks RadioWidgetProvider to redraw every placed widget from the widget_* preferences. */
object RadioWidget {
    /** The preference the widget title is read from. */
    const val titleFromState = "widget_station"

    fun updateAll(context: Context, titleKey: String) {
        val provider = ComponentName(context.packageName, "rs.radio.auto.RadioWidgetProvider")
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)
        if (ids.isEmpty()) return
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
