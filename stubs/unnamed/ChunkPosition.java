// Stands in for androidx.media3.extractor.SeekMap.SeekPoints (what TimedSource.openChunk gives).
package unnamed;

public class ChunkPosition {
    public final long timeUs;
    public final long position;

    public ChunkPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
