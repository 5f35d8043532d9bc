// Stands in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.
package unnamed;

public class EventTimeInfo {
    /**
     * Media3 adds timeline and position fields.
     */
    public final long realtimeMs;

    public EventTimeInfo(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
