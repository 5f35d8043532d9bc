/*
 * Timed source: duration in microseconds, chunk lookup by time, seekability.
 */
package unnamed;

public interface TimedSource {
    long getDurationMicros();

    ChunkPosition openChunk(long timeUs);

    boolean isSeekable();
}
