// Stands in for androidx.media3.common.util.Log.
package unnamed;

public final class AppLog {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
