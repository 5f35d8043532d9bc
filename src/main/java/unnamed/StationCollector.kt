package unnamed

suspend fun StationCollector(
    source: PlayerQueue,
    sink: PlaybackFlow
) {
    // Each call gets a new list, so subscriptions never share a buffer.
    val buffer = mutableListOf<PlayerState>()
    (source as SharedQueue).core.subscribe(BufferingCollector(buffer, sink, 1))
}
