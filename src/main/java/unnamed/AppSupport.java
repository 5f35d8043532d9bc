package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The app's static helpers for the Java side: its preferences file and the favourites.
 */
public final class AppSupport {
    /** Every setting of the app lives in "srbradio_prefs". */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
    }

    public static ArrayList<String> favoriteIds(Context context) {
        return Favorites.getFavorites(context);
    }
}
