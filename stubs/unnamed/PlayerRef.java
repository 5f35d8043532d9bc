package unnamed;

// Stands in for androidx.media3.common.Player (the interface of PlayerRefImpl).
public interface PlayerRef {
}
