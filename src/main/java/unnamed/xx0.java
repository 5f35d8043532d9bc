package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

/** R8-merged holder: n = ImmutableList.copyOf. */
public final class xx0 {
    public static <E> ImmutableList<E> n(Collection<? extends E> items) {
        return ImmutableList.copyOf(items);
    }
}
