// Stands in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsDispatcher {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public EventTimeInfo createEventTime() {
        return new EventTimeInfo(android.os.SystemClock.elapsedRealtime());
    }

    /**
     * Unlike media3, the event time and flag are ignored here, and every listener gets the event
     * at once.
     */
    public void sendEvent(EventTimeInfo eventTime, int eventFlag, ListenerEvent event) {
        for (Object l : listeners) event.dispatchTo(l);
    }
}
