package unnamed;

// Stands in for androidx.media3.common.MediaItem.DrmConfiguration.Builder.
public class DrmBuilder {
    public Object scheme;
    public Object licenseUri;
}
