/*
 * Mutable holder for a single Delegate reference, null until assigned.
 */
package unnamed;

public final class DelegateHolder {
    public Delegate delegate;
}
