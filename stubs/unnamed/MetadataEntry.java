package unnamed;

// Stands in for androidx.media3.common.Metadata.Entry.
public interface MetadataEntry {
}
