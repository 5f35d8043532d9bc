package unnamed

// The value a DelegateHolder keeps; the file uses it only as a type.
interface Delegate
