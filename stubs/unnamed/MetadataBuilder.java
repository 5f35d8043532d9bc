// Stands in for androidx.media3.common.MediaMetadata.Builder.
package unnamed;

import android.net.Uri;

/**
 * Fields are set directly here; media3 offers only setter methods.
 */
public class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence subtitle;
    public Uri artworkUri;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Boolean isBrowsable;
    public Boolean isPlayable;
    public Integer mediaType;

    public MetadataBuilder setArtworkData(byte[] data, Integer type) {
        artworkData = data == null ? null : data.clone();
        artworkDataType = type;
        return this;
    }
}
