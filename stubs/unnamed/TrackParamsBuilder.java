// Stands in for androidx.media3.common.TrackSelectionParameters.Builder.
package unnamed;

/**
 * Copies only two fields; null params keeps the defaults.
 */
public class TrackParamsBuilder {
    public boolean forceHighestSupportedBitrate;
    public int maxAudioBitrate = Integer.MAX_VALUE;

    public TrackParamsBuilder(TrackParams params) {
        if (params != null) {
            forceHighestSupportedBitrate = params.forceHighestSupportedBitrate;
            maxAudioBitrate = params.maxAudioBitrate;
        }
    }
}
