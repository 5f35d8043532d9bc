package unnamed;

// Stands in for a media3 listener-set callback interface that CallbackHandler implements or calls.
public interface PassCallback {
    void onPass(PassSignal signal, int pass);
}
