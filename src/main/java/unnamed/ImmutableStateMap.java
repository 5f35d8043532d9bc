/*
 * A Map type that also supplies a PersistentMap.Builder through snapshot.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface ImmutableStateMap extends Map, KMappedMarker {
   public PersistentMap.Builder snapshot();
}
