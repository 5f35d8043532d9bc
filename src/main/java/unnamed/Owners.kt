package unnamed

// Something ReleaseContinuation releases when it runs; OwnerImpl runs the release it was given.
interface Owner

class OwnerImpl(private val onRelease: () -> Unit) : Owner {
    /**
     * Each call runs onRelease again.
     */
    fun release() = onRelease()
}
