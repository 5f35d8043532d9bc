package unnamed;

import kotlin.jvm.internal.Lambda;

// Another name for kotlin.jvm.internal.Lambda.
public abstract class LambdaBase extends Lambda {
    /**
     * arity is the number of parameters that this lambda's invoke takes.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
