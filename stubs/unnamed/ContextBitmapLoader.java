package unnamed;

import android.content.Context;

// Stands in for androidx.media3.datasource.DataSourceBitmapLoader (artwork is not drawn here).
public class ContextBitmapLoader {
    public ContextBitmapLoader(Context context) {
    }
}
