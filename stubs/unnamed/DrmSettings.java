// Stands in for androidx.media3.common.MediaItem.DrmConfiguration.
package unnamed;

import android.net.Uri;
import java.util.UUID;

public class DrmSettings {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmSettings(DrmBuilder b) {
        // Takes a null scheme, which media3 rejects.
        scheme = (UUID) b.scheme;
        licenseUri = (Uri) b.licenseUri;
    }
}
