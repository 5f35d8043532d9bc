/*
 * Callback contract for values, typed events, and dispatches that return an int.
 */
package unnamed;

public interface Observer {
    void onValue(Object obj);

    void onEvent(ObserverEvent type);

    int onDispatch(ObserverEvent type, Object obj);
}
