package unnamed;

import android.content.Context;

// Stands in for androidx.media3.datasource.DefaultDataSource.Factory (plain requests, no headers).
public class ContextSourceFactory extends HttpSourceFactory {
    public ContextSourceFactory(Context context) {
    }
}
