// Stands in for androidx.media3.extractor.DefaultExtractorsFactory (nothing is decoded here).
package unnamed;

public class ExtractorSet {
}
