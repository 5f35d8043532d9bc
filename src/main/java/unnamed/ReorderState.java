package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The favourites' reorder counter: a snapshot int state (what mutableIntStateOf makes) that each
 * move up or down bumps, so that the lists showing the saved order are composed again.
 */
public final class ReorderState extends SnapshotMutableIntStateImpl {
    /**
     * Any starting value works; only changes to it are tracked.
     */
    public ReorderState(int value) {
        super(value);
    }
}
