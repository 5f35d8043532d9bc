package unnamed;

// A unit of work run once on a connection thread (FrameReaderTask).
public interface Task {
    /**
     * Runs once. What the result means is up to the caller.
     */
    Object run();
}
