// Stands in for androidx.media3.common.util.Util.SDK_INT.
package unnamed;

public final class DeviceUtil {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
