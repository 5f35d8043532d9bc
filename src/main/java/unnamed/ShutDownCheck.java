/*
 * Suspend function that reports whether a Recomposer.State equals ShutDown. create copies the
 * given value into a fresh instance. invoke builds that instance and runs invokeSuspend on it at
 * once with Unit, so each call reads only its own state field.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShutDownCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ShutDownCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arity is always 2 here, whatever the constructor received, and state is set before
        // invokeSuspend can read it.
        ShutDownCheck lambda = new ShutDownCheck(2, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return Boolean.valueOf(((Recomposer.State) this.state) == Recomposer.State.ShutDown);
    }

    @Override
    public final Object invoke(Object serviceState, Object continuation) {
        return ((ShutDownCheck) create((Recomposer.State) serviceState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
