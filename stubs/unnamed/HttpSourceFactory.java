// Stands in for androidx.media3.datasource.DefaultHttpDataSource.Factory: the request headers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores headers but makes no data source.
 */
public class HttpSourceFactory {
    public final Map<String, String> requestProperties = new HashMap<>();

    public HttpSourceFactory setDefaultRequestProperties(Map<String, String> properties) {
        requestProperties.clear();
        requestProperties.putAll(properties);
        return this;
    }
}
