// Stands in for the media3 analytics event for onRenderedFirstFrame(eventTime, output, renderTimeMs).
package unnamed;

/**
 * Dispatch drops eventTime, output and renderTime, calling the parameterless
 * onRenderedFirstFrame().
 */
public class RenderedFirstFrameEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final Object output;
    public final long renderTime;

    public RenderedFirstFrameEvent(EventTimeInfo eventTime, Object output, long renderTime) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTime = renderTime;
    }

    @Override
    public void dispatchTo(Object listener) {
        if (listener instanceof PlayerListener) ((PlayerListener) listener).onRenderedFirstFrame();
    }
}
