package unnamed;

import kotlin.jvm.internal.Lambda;

// R8's name for kotlin.jvm.internal.Lambda.
public abstract class o31 extends Lambda {
    public o31(int arity) {
        super(arity);
    }
}
