package unnamed;

import java.util.ArrayDeque;

/**
 * A queue of commands (ForwardingExecutor's owner). Dispatched commands run one at a time in the
 * order they came; one dispatched while another runs waits its turn rather than running inside it.
 */
public final class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public static void dispatch(TaskQueue queue, Runnable command) {
        synchronized (queue) {
            queue.pending.add(command);
            // Another call is already draining the queue and will reach this command.
            if (queue.running) {
                return;
            }
            // This caller now drains the queue and runs each command outside the lock, so a
            // dispatch made inside a command only enqueues.
            queue.running = true;
        }
        try {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.pending.poll();
                    if (next == null) {
                        queue.running = false;
                        return;
                    }
                }
                next.run();
            }
        } catch (RuntimeException | Error e) {
            // A throwing command frees the queue, so a later dispatch runs whatever is left.
            synchronized (queue) {
                queue.running = false;
            }
            throw e;
        }
    }
}
