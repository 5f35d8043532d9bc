package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt, as the code names it. */
public final class CollectionUtils {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The built icon, cached on first use. */
    public static ImageVector clearIcon;
}
