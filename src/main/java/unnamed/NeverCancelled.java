/*
 * CancellationState whose isCancelled always returns false unless overridden.
 */
package unnamed;

public interface NeverCancelled extends CancellationState {
    @Override
    default boolean isCancelled() {
        return false;
    }
}
