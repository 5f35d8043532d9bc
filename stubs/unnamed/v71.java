// Stands in for androidx.media3.session.LibraryResult (R8 name): e = ofItemList, b = ofError.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class v71 {
    public static final int RESULT_SUCCESS = 0;

    public final int resultCode;
    public final Object value;
    public final ll1 params;

    private v71(int resultCode, Object value, ll1 params) {
        this.resultCode = resultCode;
        this.value = value;
        this.params = params;
    }

    public static v71 e(ImmutableList<PlaylistItem> items, ll1 params) {
        return new v71(RESULT_SUCCESS, items, params);
    }

    public static v71 ofItem(PlaylistItem item, ll1 params) {
        return new v71(RESULT_SUCCESS, item, params);
    }

    public static v71 b(int errorCode) {
        return new v71(errorCode, null, null);
    }
}
