package unnamed;

import java.util.Map;

/**
 * Map that can also hand out a StateSnapshot through snapshot().
 */
public interface ImmutableStateMap extends Map, MappedMarker {
   public StateSnapshot snapshot();
}
