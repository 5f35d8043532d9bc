package unnamed

// The typed event an Observer receives; the file uses it only as a type.
interface ObserverEvent
