/*
 * One-method contract for objects whose pending work can be stopped.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
