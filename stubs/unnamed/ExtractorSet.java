package unnamed;

// Stands in for androidx.media3.extractor.DefaultExtractorsFactory (nothing is decoded here).
public class ExtractorSet {
}
