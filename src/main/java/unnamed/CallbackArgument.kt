package unnamed

// The argument runInScope hands on to its block with the scope; the file uses it only as a type.
interface CallbackArgument
