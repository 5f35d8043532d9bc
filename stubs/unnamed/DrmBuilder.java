// Stands in for androidx.media3.common.MediaItem.DrmConfiguration.Builder.
package unnamed;

public class DrmBuilder {
    public Object scheme;
    public Object licenseUri;
}
