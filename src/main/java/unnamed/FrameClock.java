package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

/** Compose's MonotonicFrameClock, under the name the frame clock implements it by. */
public interface FrameClock extends MonotonicFrameClock {
}
