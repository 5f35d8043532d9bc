package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * R8-merged holder: launch is kotlinx.coroutines' launch with its defaults mask, scopeOf is
 * CoroutineScope(context), fetchValue is runBlocking(context, block), collectFlow is Flow.collect()
 * (values dropped; ResumableCollector is its state machine); sp and em are TextUnitKt's as packed TextUnit longs.
 */
public final class EventFlags {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object fetchValue(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object collectFlow(Object flow, Continuation continuation) {
        ResumableCollector frame;
        if (continuation instanceof ResumableCollector && (((ResumableCollector) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCollector) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCollector(continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.flow = (Flow) flow;
            frame.collector = IgnoringCollector.INSTANCE;
            frame.label = 1;
            if (frame.flow.collect(frame.collector, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** The built icon, cached on first use. */
    public static ImageVector nextIcon;
}
