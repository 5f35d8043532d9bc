package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockFreeQueueTest {
    @Test
    public void keepsOrderPastItsFirstRingAndRefusesAddsOnceClosed() {
        LockFreeQueue queue = new LockFreeQueue();
        for (int i = 0; i < 20; i++) {
            assertTrue(queue.addLast(i));
        }
        assertEquals(20, queue.size());
        assertEquals(0, queue.removeFirstOrNull());
        assertEquals(1, queue.removeFirstOrNull());

        queue.close();
        assertFalse(queue.addLast(99));
        for (int i = 2; i < 20; i++) {
            assertEquals(i, queue.removeFirstOrNull());
        }
        assertNull(queue.removeFirstOrNull());
    }
}
