// Stands in for androidx.media3.common.MediaMetadata (also named StationMetadata / TrackMetadata).
package unnamed;

import android.net.Uri;

/**
 * Keeps only ten fields; media3's metadata has many more, such as folder type, which it derives
 * from isBrowsable.
 */
public class EntryMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence subtitle;
    public final Uri artworkUri;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer mediaType;

    public EntryMetadata(MetadataBuilder b) {
        title = b.title;
        artist = b.artist;
        albumTitle = b.albumTitle;
        subtitle = b.subtitle;
        artworkUri = b.artworkUri;
        artworkData = b.artworkData;
        artworkDataType = b.artworkDataType;
        isBrowsable = b.isBrowsable;
        isPlayable = b.isPlayable;
        mediaType = b.mediaType;
    }

    public MetadataBuilder buildUpon() {
        MetadataBuilder b = new MetadataBuilder();
        b.title = title;
        b.artist = artist;
        b.albumTitle = albumTitle;
        b.subtitle = subtitle;
        b.artworkUri = artworkUri;
        b.setArtworkData(artworkData, artworkDataType);
        b.isBrowsable = isBrowsable;
        b.isPlayable = isPlayable;
        b.mediaType = mediaType;
        return b;
    }
}
