// Stands in for the media3 event value that CallbackHandler hands to its listeners.
package unnamed;

public class EventValue {
}
