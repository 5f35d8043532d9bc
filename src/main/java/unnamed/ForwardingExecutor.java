/*
 * An Executor that hands every runnable to TaskQueue.dispatch together with the owning queue; the
 * stored kind does not change that.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ForwardingExecutor implements Executor {

    public final int kind;
    public final TaskQueue owner;

    public ForwardingExecutor(TaskQueue owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        TaskQueue.dispatch(owner, command);
    }
}
