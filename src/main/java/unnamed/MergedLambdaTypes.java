package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

// The small library types the merged lambda and comparator classes (MixedCaseLambda,
// SortComparator) cast to, with the members those branches read.

/** An item sorted by its rank (SortComparator kind 0). */
abstract class Ranked {
    /**
     * Ranks are compared with compareTo, so the ranks being sorted must be comparable with each
     * other.
     */
    public Comparable rank;
}

/** An item sorted by its order (SortComparator kind 2). */
abstract class Ordered {
    public Comparable order;
}

/** An item sorted by its key (SortComparator kind 5). */
abstract class KeyedItem {
    public Comparable key;
}

/** The receiver of a semantics block (Compose's SemanticsPropertyReceiver). */
interface SemanticsReceiver extends SemanticsPropertyReceiver {
}

/** Compose's SemanticsPropertiesKt.setText. */
final class SemanticsHelpers {
    /**
     * Sets the receiver's text semantics to the given string.
     */
    static void setText(SemanticsPropertyReceiver receiver, AnnotatedString text) {
        SemanticsPropertiesKt.setText(receiver, text);
    }
}

/** A text node's text, as its fake semantics node reports it. */
final class TextHolder {
    public AnnotatedString text;
}

/** A font request: family, weight, style, synthesis and the loader's cache key. */
final class TypefaceRequest {
    public final FontFamily family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    TypefaceRequest(FontFamily family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}

/** A resolved typeface, kept in the cache when cacheable. */
final class TypefaceResultImpl implements TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    TypefaceResultImpl(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}

/** A font weight (100..900). */
final class FontWeight {
    /**
     * Stored as given; the constructor accepts any int.
     */
    public final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}

/** Resolves a font request to a typeface result. */
abstract class FontFamilyResolver {
    public PlatformTypefaceResolver typefaceResolver;

    public abstract Object resolve(TypefaceRequest request);
}

/** OkHttp's disk cache as its journal writer flags a failed write. */
final class DiskCache {
    public boolean hasJournalErrors;
}

/** A collection that prints itself (kotlin.collections.AbstractCollection). */
abstract class BaseCollection extends AbstractCollection {
}

/** A map that prints itself (kotlin.collections.AbstractMap). */
abstract class BaseMap extends AbstractMap {
}

/** What a completion handler cancels. */
interface CancelTarget {
    void cancel();
}
