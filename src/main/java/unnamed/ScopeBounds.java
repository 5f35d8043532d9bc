/*
 * Holds optional start and end sizes and scopes, and counts as valid only while it is still an
 * element of the shared list it was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeBounds implements ScopeCheck {

    public final int kind;
    public final List allScopes;
    public Float startSize;
    public Float endSize;
    public ScopeEntry startScope;
    public ScopeEntry endScope;

    public ScopeBounds(int kind, ArrayList allScopes) {
        Intrinsics.checkNotNullParameter(allScopes, "allScopes");
        this.kind = kind;
        this.allScopes = allScopes;
        this.startSize = null;
        this.endSize = null;
        this.startScope = null;
        this.endScope = null;
    }

    /**
     * Since equals is not overridden here, contains matches only this exact instance, so removing
     * it from the list invalidates it.
     */
    @Override
    public final boolean isValid() {
        return allScopes.contains(this);
    }
}
