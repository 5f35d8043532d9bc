package unnamed

// A check whether a scope still stands (ScopeBounds: while its list holds it), and the scope entries
// a ScopeBounds starts and ends at, used only as a type.
interface ScopeCheck {
    fun isValid(): Boolean
}

/**
 * A marker without members.
 */
interface ScopeEntry
