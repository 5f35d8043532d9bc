package unnamed;

/**
 * Subclasses create their State per value and composer; the store is built once per factory from
 * its scope.
 */
public abstract class StateFactory {
    public final Store store;

    public StateFactory(Scope scope) {
        this.store = new Store(scope);
    }

    public abstract State createState(Object obj, Composer composer);
}
