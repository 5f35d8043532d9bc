package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.SkippableUpdater, a value class Java cannot box: the composer a materializer updates its node through. */
public final class SkippableUpdater {
    /**
     * This is the wrapper's only field, and it is public so callers reach the composer directly.
     */
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    /**
     * Each call makes a new wrapper around the same composer.
     */
    public static SkippableUpdater of(Composer composer) {
        return new SkippableUpdater(composer);
    }

    /** SkippableUpdater.constructor-impl: nothing to do before boxing. */
    public static Composer begin(Composer composer) {
        return composer;
    }
}
