// Stands in for androidx.media3.session.MediaLibraryService.MediaLibrarySession.Callback: the
// browse, item and set-items requests a library session passes on.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public interface SessionCallback {
    ListenableFuture<LibraryResult> onGetChildren(LibrarySession session, String parentId, int page, int pageSize, LibraryParams params);

    ListenableFuture<LibraryResult> onGetItem(LibrarySession session, String mediaId);

    ListenableFuture<List<PlaylistItem>> onSetMediaItems(LibrarySession session, List<PlaylistItem> mediaItems);
}
