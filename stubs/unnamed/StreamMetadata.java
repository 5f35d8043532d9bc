// Stands in for androidx.media3.common.Metadata: the entries read from a stream.
package unnamed;

import java.util.List;

public class StreamMetadata {
    public final List<MetadataEntry> entries;

    public StreamMetadata(List<MetadataEntry> entries) {
        this.entries = entries;
    }
}
