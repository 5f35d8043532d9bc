// Stands in for a media3 listener-set callback interface that CallbackHandler implements or calls.
package unnamed;

public interface ValueListener {
    void onValue(EventValue value);
}
