// Stands in for androidx.media3.common.util.Util.SDK_INT.
package unnamed;

public final class PlatformInfo {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
