/*
 * Emits the global animator duration scale once for each signal on the channel, with the observer
 * registered only while the loop runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

// Emits the current animator duration scale each time the channel signals a change.
suspend fun animatorScaleWatcher(resolver: ContentResolver, uri: Uri, observer: ContentObserver, flow: ReceiveChannel<*>, context: Context, collector: FlowCollector<Float>) {
    // Registered before the loop so no change is missed; the finally unregisters it when the
    // channel closes, the caller cancels or emit throws.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in flow) {
            // Falls back to 1f when the setting is absent.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            )
            collector.emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
