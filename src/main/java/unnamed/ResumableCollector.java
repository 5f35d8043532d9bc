/*
 * Continuation used by EventFlags.collectFlow. On resumption it records the delivered result, sets
 * the sign bit of label while keeping its lower bits, and re-enters collectFlow with a null first
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumableCollector extends ContinuationImpl {
    public int label;
    public FlowCollector collector;
    public Flow flow;
    public Object result;

    public ResumableCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EventFlags.collectFlow(null, this);
    }
}
