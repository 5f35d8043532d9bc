// Stands in for androidx.media3.exoplayer.ExoPlayer(Impl): a playlist, play/pause/seek/volume,
// playback state, timeline windows and listeners. For the current item it opens the stream URL
// with the request headers of its data source factory, reads the ICY StreamTitle every
// icy-metaint bytes and reports it to the listeners as a TextFrame; a failed connection is
// reported as a player error. It decodes no audio. Listeners are called on the main looper.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Play, pause, playlist and state changes notify listeners at once on the calling thread, while
 * results from the background reader are posted to the main looper and dropped once that reader
 * has been replaced or closed. ExoPlayer's prepare() acts only when the player is idle, but
 * prepare() here also restarts an ended player.
 */
public class PlayerImpl {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';", Pattern.DOTALL);

    public final Listeners listeners = new Listeners();
    public final Object analyticsCollector = new AnalyticsDispatcher();
    public Object videoOutput;

    private final StreamSourceFactory sourceFactory;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlaylistItem> items = new ArrayList<>();
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private TrackParams trackParams = new TrackParams(new TrackParamsBuilder(null));
    private StreamReader reader;
    private static int sessions;
    /**
     * A process-wide counter starting at 1, where ExoPlayer takes a new id from the platform's
     * AudioManager.
     */
    private final int audioSessionId = ++sessions;

    PlayerImpl(StreamSourceFactory sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    // ExoPlayer generates one audio session id per player.
    public int getAudioSessionId() {
        return audioSessionId;
    }

    public boolean canAdvertiseSession() {
        return true;
    }

    public TrackParams trackSelectionParameters() {
        return trackParams;
    }

    /**
     * The parameters are only stored; unlike in ExoPlayer, no track is selected with them.
     */
    public void setTrackSelectionParameters(TrackParams params) {
        trackParams = params;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public MediaTimeline getCurrentTimeline() {
        return items.isEmpty() ? new EmptyTimeline() : new PlaylistTimeline(new ArrayList<>(items));
    }

    public int currentItemIndex() {
        return items.isEmpty() ? -1 : index;
    }

    public PlaylistItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    /**
     * startPositionMs is ignored: the stream is always opened from its start, unlike in ExoPlayer.
     */
    public void setMediaItems(List<PlaylistItem> newItems, int startIndex, long startPositionMs) {
        items.clear();
        items.addAll(newItems);
        index = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        PlaylistItem current = getCurrentMediaItem();
        for (PlayerListener l : listeners) l.onMediaItemChanged(3, current);
        reload();
    }

    public void replaceMediaItem(int itemIndex, PlaylistItem item) {
        items.set(itemIndex, item);
        if (itemIndex == index) {
            for (PlayerListener l : listeners) l.onMediaMetadataChanged(item.mediaMetadata);
        }
    }

    /**
     * positionMs is ignored, and even a seek within the current item reopens its stream from the
     * start.
     */
    public void seekToItem(long positionMs, int itemIndex) {
        if (itemIndex < 0 || itemIndex >= items.size()) return;
        if (itemIndex != index) {
            index = itemIndex;
            PlaylistItem current = getCurrentMediaItem();
            for (PlayerListener l : listeners) l.onMediaItemChanged(2, current);
        }
        reload();
    }

    public void prepare() {
        if (state != STATE_IDLE && state != STATE_ENDED) return;
        if (items.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        open();
    }

    public void release() {
        closeReader();
        listeners.clear();
        state = STATE_IDLE;
    }

    // A prepared player moves on to the new current item; an idle one waits for prepare().
    private void reload() {
        if (state == STATE_IDLE) return;
        closeReader();
        if (items.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        open();
    }

    private void open() {
        closeReader();
        StreamSource source = getCurrentMediaItem().localConfiguration;
        reader = new StreamReader(source == null ? null : source.uri,
                sourceFactory == null ? Collections.emptyMap() : sourceFactory.dataSourceFactory.requestProperties);
        reader.start();
    }

    private void closeReader() {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    private void setPlayWhenReady(boolean value) {
        if (playWhenReady == value) return;
        boolean wasPlaying = isPlaying();
        playWhenReady = value;
        for (PlayerListener l : listeners) l.onPlayWhenReadyChanged(1, value);
        notifyIsPlaying(wasPlaying);
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        state = newState;
        for (PlayerListener l : listeners) l.onPlaybackStateChanged(newState);
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (PlayerListener l : listeners) l.onIsPlayingChanged(playing);
        }
    }

    // Runs on the main looper, dropped when the reader was closed meanwhile.
    private void post(StreamReader from, Runnable event) {
        handler.post(() -> {
            if (reader == from) event.run();
        });
    }

    public static final class Listeners extends CopyOnWriteArraySet<PlayerListener> {
        public void sendEvent(int eventFlag, ListenerEvent event) {
            for (PlayerListener l : this) event.dispatchTo(l);
        }
    }

    private final class StreamReader extends Thread {
        private final Uri uri;
        private final Map<String, String> headers;
        private volatile boolean closed;
        private volatile HttpURLConnection connection;

        StreamReader(Uri uri, Map<String, String> headers) {
            super("PlayerImpl-stream");
            setDaemon(true);
            this.uri = uri;
            this.headers = headers;
        }

        void close() {
            closed = true;
            HttpURLConnection c = connection;
            if (c != null) c.disconnect();
        }

        @Override
        public void run() {
            try {
                if (uri == null) throw new IOException("No stream URL");
                HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection = c;
                c.setConnectTimeout(8000);
                c.setReadTimeout(15000);
                for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
                int code = c.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code);
                int metaInt = c.getHeaderFieldInt("icy-metaint", 0);
                post(this, () -> setState(STATE_READY));
                DataInputStream in = new DataInputStream(c.getInputStream());
                byte[] audio = new byte[8192];
                String lastTitle = null;
                while (!closed) {
                    if (metaInt <= 0) {
                        if (in.read(audio) < 0) break;
                        continue;
                    }
                    // The audio between two metadata blocks is passed over, not decoded.
                    for (int left = metaInt; left > 0; ) {
                        int n = in.read(audio, 0, Math.min(left, audio.length));
                        if (n < 0) throw new EndOfStream();
                        left -= n;
                    }
                    int length = in.read();
                    if (length < 0) break;
                    byte[] block = new byte[length * 16];
                    in.readFully(block);
                    String title = streamTitle(block);
                    if (title != null && !title.equals(lastTitle)) {
                        lastTitle = title;
                        // ExoPlayer reports an ICY title as an IcyInfo entry rather than as a text
                        // frame.
                        StreamMetadata metadata = new StreamMetadata(
                                Collections.singletonList(new TextFrame("StreamTitle", title)));
                        post(this, () -> {
                            for (PlayerListener l : listeners) l.onMetadata(metadata);
                        });
                    }
                }
                if (!closed) post(this, () -> setState(STATE_ENDED));
            } catch (EndOfStream e) {
                post(this, () -> setState(STATE_ENDED));
            } catch (IOException | RuntimeException e) {
                if (!closed) {
                    PlayerError error = new PlayerError("Source error: " + e.getMessage(), e);
                    post(this, () -> {
                        for (PlayerListener l : listeners) l.onError(error);
                        setState(STATE_IDLE);
                    });
                }
            } finally {
                HttpURLConnection c = connection;
                if (c != null) c.disconnect();
            }
        }
    }

    private static final class EndOfStream extends IOException {
    }

    static String streamTitle(byte[] block) {
        Matcher m = STREAM_TITLE.matcher(new String(block, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    private static final class PlaylistTimeline extends MediaTimeline {
        private final List<PlaylistItem> items;

        PlaylistTimeline(List<PlaylistItem> items) {
            this.items = items;
        }

        @Override
        public int getWindowCount() {
            return items.size();
        }

        @Override
        public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
            // Only mediaItem is set; defaultPositionMs and the other window fields that ExoPlayer
            // fills are left untouched.
            window.mediaItem = items.get(windowIndex);
            return window;
        }

        @Override
        public int getPeriodCount() {
            return items.size();
        }

        @Override
        public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
            period.windowIndex = periodIndex;
            // Period uids here are boxed indexes, not ExoPlayer's opaque objects.
            period.uid = setIds ? Integer.valueOf(periodIndex) : null;
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return uid instanceof Integer && (Integer) uid >= 0 && (Integer) uid < items.size() ? (Integer) uid : -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            if (periodIndex < 0 || periodIndex >= items.size()) throw new IndexOutOfBoundsException();
            return periodIndex;
        }
    }
}
