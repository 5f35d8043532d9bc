package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Cover art found per "Artist - Title"; "" marks a title without artwork. */
object ArtworkCache {
    /**
     * ConcurrentHashMap rejects null keys and values, which is why "" marks a title without
     * artwork.
     */
    val cache = ConcurrentHashMap<String, String>()
}

/** Generated placeholder tiles (PNG bytes) keyed by station name and accent colour. */
object PlaceholderArt {
    val cache = HashMap<String, ByteArray>()
}
