// Stands in for androidx.media3.session.LibraryResult.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class LibraryResult {
    public static final int RESULT_SUCCESS = 0;

    public final int resultCode;
    public final Object value;
    public final LibraryParams params;

    private LibraryResult(int resultCode, Object value, LibraryParams params) {
        this.resultCode = resultCode;
        this.value = value;
        this.params = params;
    }

    /**
     * No item checks here; media3 rejects items without an ID or browsable and playable flags.
     */
    public static LibraryResult ofItemList(ImmutableList<PlaylistItem> items, LibraryParams params) {
        return new LibraryResult(RESULT_SUCCESS, items, params);
    }

    public static LibraryResult ofItem(PlaylistItem item, LibraryParams params) {
        return new LibraryResult(RESULT_SUCCESS, item, params);
    }

    public static LibraryResult ofError(int errorCode) {
        return new LibraryResult(errorCode, null, null);
    }
}
