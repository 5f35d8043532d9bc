package unnamed

suspend fun StateCollector(hub: PlayerHolder, target: PlaybackEvent) {
    // The target is published straight to the queue, with no buffering here.
    hub.queue.publish(target)
}
