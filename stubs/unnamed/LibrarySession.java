// Stands in for androidx.media3.session.MediaLibraryService.MediaLibrarySession: in-process, it
// passes browse requests to its callback and plays the items the callback resolves.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public class LibrarySession {
    public final String id;
    public final PendingIntent sessionActivity;
    public final BitmapCache bitmapLoader;
    private final LibraryService service;
    private final PlayerImpl player;
    private final SessionCallback callback;

    public LibrarySession(Context context, String id, PlayerImpl player, PendingIntent sessionActivity,
            ImmutableList<Object> customLayout, SessionCallback callback, Bundle tokenExtras, Bundle sessionExtras,
            BitmapCache bitmapLoader, boolean playIfSuppressed, boolean periodicPositionUpdates,
            int libraryErrorReplicationMode) {
        // customLayout, both extras bundles and the three trailing flags are ignored here.
        this.id = id;
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.callback = callback;
        this.bitmapLoader = bitmapLoader;
        this.service = context instanceof LibraryService ? (LibraryService) context : null;
        if (service != null) service.session = this;
    }

    public PlayerImpl getPlayer() {
        return player;
    }

    public ListenableFuture<LibraryResult> getChildren(String parentId, int page, int pageSize, LibraryParams params) {
        return callback.onGetChildren(this, parentId, page, pageSize, params);
    }

    public ListenableFuture<LibraryResult> getItem(String mediaId) {
        return callback.onGetItem(this, mediaId);
    }

    public void setMediaItems(List<PlaylistItem> mediaItems, int startIndex, long startPositionMs) {
        // Unlike media3, the callback cannot change the start index or position, and a failure is
        // only logged.
        ListenableFuture<List<PlaylistItem>> resolved = callback.onSetMediaItems(this, mediaItems);
        Handler main = new Handler(Looper.getMainLooper());
        resolved.addListener(() -> {
            try {
                player.setMediaItems(resolved.get(), startIndex, startPositionMs);
            } catch (Exception e) {
                AppLog.warn("MediaSession", "Setting media items failed: " + e);
            }
        }, main::post);
    }

    public void release() {
        if (service != null && service.session == this) service.session = null;
    }
}
