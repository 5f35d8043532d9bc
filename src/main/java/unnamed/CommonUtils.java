package unnamed;

import kotlin.jvm.internal.Intrinsics;

// R8-merged holder; these members forward to kotlin.jvm.internal.Intrinsics.
public abstract class CommonUtils {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
