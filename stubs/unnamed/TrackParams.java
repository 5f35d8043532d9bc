// Stands in for androidx.media3.common.TrackSelectionParameters.
package unnamed;

/**
 * Only two fields of TrackSelectionParameters.
 */
public class TrackParams {
    public final boolean forceHighestSupportedBitrate;
    public final int maxAudioBitrate;

    public TrackParams(TrackParamsBuilder b) {
        forceHighestSupportedBitrate = b.forceHighestSupportedBitrate;
        maxAudioBitrate = b.maxAudioBitrate;
    }
}
