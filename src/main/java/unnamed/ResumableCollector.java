package unnamed;

public final class ResumableCollector extends ContinuationImpl {
    public int label;
    public FlowEmitter collector;
    public FlowSource flow;
    public Object result;

    public ResumableCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that collection is resuming; the state machine in collectFlow
        // reads it to continue from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return EventFlags.collectFlow(null, this);
    }
}
