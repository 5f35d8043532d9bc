package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx.coroutines' CancellableContinuationImpl, made with its resume mode first. */
public class CancellableSuspension extends CancellableContinuationImpl {
    public CancellableSuspension(int resumeMode, Continuation delegate) {
        // The superclass takes the delegate first, so the arguments are swapped here.
        super(delegate, resumeMode);
    }
}
