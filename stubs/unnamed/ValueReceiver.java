// Stands in for a media3 listener-set callback interface that CallbackHandler implements or calls.
package unnamed;

public interface ValueReceiver {
    void receive(EventValue value);
}
