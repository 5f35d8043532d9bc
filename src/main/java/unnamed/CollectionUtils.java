package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's CollectionsKt, as the code names it; get and minusKey are CoroutineContext.Element's. */
public final class CollectionUtils {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Returns element itself when its key equals key, otherwise null.
     */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /**
     * Returns EmptyCoroutineContext when key matches this element's key, otherwise the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** The built icon, cached on first use. */
    public static ImageVector clearIcon;

    /**
     * Size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
