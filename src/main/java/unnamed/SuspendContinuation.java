/*
 * Continuation that, when resumed, records the result, sets the sign bit of label and calls the
 * stored two-argument function with 0 and itself. For example, label 1 becomes 0x80000001. It
 * returns whatever that function returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends CoroutineBase {
    public Object result;
    public int label;
    public final Function2 $function;

    public SuspendContinuation(Function2 suspendFunction, Continuation continuation) {
        super(continuation);
        this.$function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.$function.invoke(0, this);
    }
}
