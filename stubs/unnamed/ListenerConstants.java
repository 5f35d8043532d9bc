package unnamed;

// Stands in for the media3 listener flag constants CallbackHandler reads.
public final class ListenerConstants {
    public static int flags;
}
