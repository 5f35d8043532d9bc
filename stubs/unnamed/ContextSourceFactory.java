// Stands in for androidx.media3.datasource.DefaultDataSource.Factory (plain requests, no headers).
package unnamed;

import android.content.Context;

public class ContextSourceFactory extends HttpSourceFactory {
    public ContextSourceFactory(Context context) {
    }
}
