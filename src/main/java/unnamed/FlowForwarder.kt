package unnamed

suspend fun FlowForwarder(
    owner: SyncController,
    lifecycle: LifecycleWrapper,
    source: PlaybackSource,
    collector: TrackCollector,
    scope: TaskScope
) {
    // Forwarding runs inside the given scope and lifecycle, with no initial value.
    runForwarding(owner, ForwardingTask(scope, lifecycle, source, collector, null))
}
