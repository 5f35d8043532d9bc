package unnamed

suspend fun pollCountdownCoroutine(remaining: ut1, lastTick: ut1) {
    while ((remaining.getValue() as Number).toLong() > 0) {
        lastTick.setValue(System.currentTimeMillis())
        // The current time is compared against remaining, so remaining is treated as a deadline in
        // milliseconds.
        if ((lastTick.getValue() as Number).toLong() >= (remaining.getValue() as Number).toLong()) {
            remaining.setValue(0L)
            break
        }
        // Polls once per second until remaining reaches 0.
        t01.N(1000L)
    }
}
