package unnamed;

// A state that may have been cancelled (kotlinx.coroutines' internal Incomplete/NotCompleted).
public interface CancellationState {
    boolean isCancelled();
}
