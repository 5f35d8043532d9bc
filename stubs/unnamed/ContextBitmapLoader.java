// Stands in for androidx.media3.datasource.DataSourceBitmapLoader (artwork is not drawn here).
package unnamed;

import android.content.Context;

public class ContextBitmapLoader {
    public ContextBitmapLoader(Context context) {
    }
}
