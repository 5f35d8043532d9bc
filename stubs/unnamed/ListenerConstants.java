// Stands in for the media3 listener flag constants CallbackHandler reads.
package unnamed;

public final class ListenerConstants {
    public static int flags;
}
