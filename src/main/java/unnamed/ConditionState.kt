package unnamed

// Whether a dropWhile's predicate has failed once (the stdlib's BooleanRef in kotlinx.coroutines).
class ConditionState {
    @JvmField
    var met = false
}
