package unnamed;

// Stands in for androidx.media3.common.util.Util.SDK_INT.
public final class DeviceUtil {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
