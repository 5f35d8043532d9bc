/*
 * Runnable that reports the first rendered frame for a surface. It builds an event time and sends
 * a RenderedFirstFrameEvent to the analytics dispatcher under code 26. It then calls
 * onRenderedFirstFrame on the player's listeners only if that surface is still the player's video
 * output.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceUpdateTask implements Runnable {
    public final SurfaceOwner owner;
    public final Object surface;
    public final long timeUs;

    public SurfaceUpdateTask(SurfaceOwner owner, Surface surface, long timeUs) {
        this.owner = owner;
        this.surface = surface;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        PlayerRef playerRef = (PlayerRef) this.owner.handle;
        int sdkVersion = DeviceUtil.sdkVersion;
        PlayerImpl player = ((PlayerRefImpl) playerRef).player;
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) player.analyticsCollector;
        EventTimeInfo eventTime = dispatcher.createEventTime();
        Object surface = this.surface;
        // The analytics event is sent whether or not the surface is still current.
        dispatcher.sendEvent(eventTime, 26, new RenderedFirstFrameEvent(eventTime, surface, this.timeUs));
        // Reference identity check. A surface replaced after this task was queued only reaches
        // analytics, not the listeners.
        if (player.videoOutput == surface) {
            ListenerEvent event = listener -> ((PlayerListener) listener).onRenderedFirstFrame();
            player.listeners.sendEvent(26, event);
        }
    }
}
