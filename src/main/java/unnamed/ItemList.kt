package unnamed

// A list of items; an ItemProvider is one whose items are lists again. Used only as a type.
interface ItemList
