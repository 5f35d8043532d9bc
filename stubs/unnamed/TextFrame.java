// Stands in for androidx.media3.extractor.metadata.id3.TextInformationFrame: here the ICY StreamTitle.
package unnamed;

public class TextFrame implements MetadataEntry {
    public final String id;
    public final String value;

    public TextFrame(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
