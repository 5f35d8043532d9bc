package rs.radio.auto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** The local server's station ids (stubs/localserver/localserver.json) and the tests' wait on the main looper. */
final class TestStations {
    static final String KALEMEGDAN = "a1f3c0de-0001-4a47-9c01-000000000001";
    static final String FOLK = "a1f3c0de-0002-4a47-9c01-000000000002";
    static final String DUNAV = "a1f3c0de-0003-4a47-9c01-000000000003";
    static final String VESTI = "a1f3c0de-0004-4a47-9c01-000000000004";
    static final String ZONA = "a1f3c0de-0005-4a47-9c01-000000000005";

    private TestStations() {
    }

    /** Runs the main looper until the condition holds, for up to about ten seconds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep make the roughly ten-second limit.
        for (int i = 0; i < 500; i++) {
            // Run the queued main-looper tasks first, so work posted back to the main thread is
            // seen by the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
