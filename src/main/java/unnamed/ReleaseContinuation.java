/*
 * Suspend-lambda body that releases its owner: it throws if the incoming result is a failure, then
 * calls release on the owner as OwnerImpl. create makes a fresh instance bound to a new
 * continuation, and invoke runs that instance synchronously with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReleaseContinuation extends SuspendLambdaBase implements Function2 {
    public final Owner owner;

    public ReleaseContinuation(Owner owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReleaseContinuation(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here, so release is skipped for it.
        CoroutineUtils.throwOnFailure(result);
        ((OwnerImpl) this.owner).release();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke makes a new instance through create, so this object is never resumed itself.
        ReleaseContinuation continuation = (ReleaseContinuation) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
