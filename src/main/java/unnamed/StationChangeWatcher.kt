package unnamed

class StationChangeWatcher(
    private val stateHolder: StateHolder,
) {
    /**
     * Чека први притисак и јавља га, затим чека док тај показивач
     * више не буде притиснут и јавља пуштање.
     */
    suspend fun PointerEventReader.watch() {
        val down = awaitFirstPress()
        stateHolder.onPress()
        do {
            val event = awaitEvent(EventPass.Main)
        } while (event.changes.any { it.id == down.id && it.pressed })
        stateHolder.onRelease()
    }
}
