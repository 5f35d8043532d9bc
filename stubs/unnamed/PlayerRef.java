// Stands in for androidx.media3.common.Player (the interface of PlayerRefImpl).
package unnamed;

public interface PlayerRef {
}
