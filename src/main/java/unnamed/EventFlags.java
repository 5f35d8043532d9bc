/*
 * Static helpers that let Java code launch coroutines, block for a result, run a flow for its side
 * effects, and call Compose text units, lazy lists, buttons and typeface styles. Most methods
 * forward to one library call and fill in defaults from a bit mask. collectFlow instead drives its
 * own continuation frame by hand, so it can suspend and later resume. The methods share no state
 * with each other.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/** R8-merged holder: launch is kotlinx.coroutines' launch with its defaults mask, scopeOf is CoroutineScope(context). */
public final class EventFlags {
    /** The built icon, kept once made. */
    public static androidx.compose.ui.graphics.vector.ImageVector nextIcon;

    /**
     * Bit 1 of defaults replaces context and bit 2 replaces start. For example, defaults 3 ignores
     * both arguments and launches with an empty context and default start, while 0 uses both as
     * passed.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * CoroutineScope(context) adds a Job when the context has none, so the scope can be cancelled
     * as a whole.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** TextUnitKt: value.sp as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnitKt: value.em as a packed TextUnit. */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** LazyColumn */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Button (material3's parameters, Buttons.button) */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, BorderStroke border,
            PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // Buttons.button takes one more int flag word than this method, so 0 is passed for it and
        // defaults goes last.
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, 0, defaults);
    }

    public static Object fetchValue(CoroutineContext context, Function2 block) {
        try {
            // This blocks the calling thread until block completes, then returns its result.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException as checked, so it is rethrown unchecked,
            // with the interruption kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    public static Object collectFlow(Object flow, Continuation continuation) {
        ResumableCollector frame;
        // A set sign bit in label marks a frame coming back on resumption. The bit is cleared and
        // the frame reused; any other continuation gets a fresh frame that wraps it.
        if (continuation instanceof ResumableCollector && (((ResumableCollector) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCollector) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCollector(continuation);
        }
        // If the resumed collection failed, its exception is rethrown here.
        ResultKt.throwOnFailure(frame.result);
        // Label 0 is the first entry. After label is set to 1, a resumption skips straight to
        // returning Unit.
        if (frame.label == 0) {
            frame.flow = (Flow) flow;
            // IgnoringCollector drops each value, so the flow runs only for what it does while
            // emitting.
            frame.collector = IgnoringCollector.INSTANCE;
            frame.label = 1;
            // When collect suspends, the marker is passed up, and the frame resumes this method
            // later with label 1.
            if (frame.flow.collect(frame.collector, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    /** The Android typeface style for a font weight (bold from 600) and style (1 = italic). */
    public static int typefaceStyle(FontWeight weight, int style) {
        // For example, weight 700 with style 1 gives BOLD_ITALIC, weight 600 with style 0 gives
        // BOLD, and weight 500 with style 0 gives NORMAL.
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
