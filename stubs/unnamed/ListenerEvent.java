package unnamed;

// Stands in for androidx.media3.common.util.ListenerSet.Event.
public interface ListenerEvent {
    void dispatchTo(Object listener);
}
