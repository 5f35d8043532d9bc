/*
 * Carries a kind and an EventValue and serves three callback roles: it delivers the value to a
 * ValueListener, hands it to a ValueReceiver, or finishes a PassSignal.
 */
package unnamed;

public final class CallbackHandler implements ListenerEvent, ReceiverAction, PassCallback {

    public final int kind;
    public final EventValue handler;

    public CallbackHandler(int kind, EventValue handler) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * Either kind delivers the same handler, and the recipient must be a ValueListener or the cast
     * fails.
     */
    @Override
    public void dispatchTo(Object recipientObj) {
        EventValue h = handler;
        if (kind == 0) {
            ((ValueListener) recipientObj).onValue(h);
        } else {
            ((ValueListener) recipientObj).onValue(h);
        }
    }

    @Override
    public void applyTo(Object recipientObj) {
        ValueReceiver receiver = (ValueReceiver) recipientObj;
        int flags = ListenerConstants.flags;
        receiver.receive(handler);
    }

    /**
     * The pass number is ignored, so each call finishes the signal.
     */
    @Override
    public void onPass(PassSignal signal, int pass) {
        signal.finish();
    }
}
