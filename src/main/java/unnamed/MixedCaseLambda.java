/*
 * A single-argument function whose kind picks one of several small callbacks over one captured
 * target: setting semantics text, resolving a typeface without its family, flagging journal
 * errors, rendering collection elements and map entries, taking a substring, cancelling, or
 * setting an int state. Each kind casts the input and the target to the types it expects.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MixedCaseLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object target;

    public MixedCaseLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter((SemanticsReceiver) input, "$this$fakeSemanticsNode");
            SemanticsHelpers.setText((SemanticsReceiver) input, ((TextHolder) target).text);
            return result;
        }
        if (kind == 1) {
            TypefaceRequest request = (TypefaceRequest) input;
            Intrinsics.checkNotNullParameter(request, "it");
            FontFamilyResolver self = (FontFamilyResolver) target;
            // The request is copied with a null family but keeps its weight, style, synthesis and
            // cache key, and only the resolved value is returned, without its result wrapper.
            Object resolved = self.resolve(new TypefaceRequest(null, request.weight, request.style, request.synthesis, request.cacheKey));
            return ((TypefaceResultImpl) resolved).value;
        }
        if (kind == 3) {
            // The exception itself is not kept, and only the flag records that a journal error
            // happened.
            IOException error = (IOException) input;
            ((DiskCache) target).hasJournalErrors = true;
            return result;
        }
        if (kind == 4) {
            // Printing a placeholder for the collection itself stops a collection that contains
            // itself from recursing without end in toString.
            return input == (BaseCollection) target ? "(this Collection)" : String.valueOf(input);
        }
        if (kind == 5) {
            Map.Entry entry = (Map.Entry) input;
            Intrinsics.checkNotNullParameter(entry, "it");
            BaseMap map = (BaseMap) target;
            StringBuilder builder = new StringBuilder();
            Object key = entry.getKey();
            StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
            Object value = entry.getValue();
            return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
        }
        if (kind == 6) {
            IntRange range = (IntRange) input;
            Intrinsics.checkNotNullParameter(range, "it");
            return StringsKt.substring((CharSequence) target, range);
        }
        if (kind == 7) {
            Throwable cause = (Throwable) input;
            ((CancelTarget) target).cancel();
            return result;
        }
        // Any kind not listed above, including 2, stores the number in the int state.
        int intValue = ((Number) input).intValue();
        MutableIntState intState = (MutableIntState) target;
        intState.setIntValue(intValue);
        return result;
    }
}
