package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rs.radio.auto.MainActivity

/**
 * Учитава станице, налази последњу сачувану у SharedPreferences
 * и на главној нити је прослеђује активности. Уз аутоматско покретање („auto_start“), кад ње
 * нема, узима прву омиљену, па прву станицу.
 */
class LastStationRestorer(
    private val activity: MainActivity,
    private val mainActivity: MainActivity,
) {
    suspend fun restore() {
        val stations = StationRepository.loadStations(activity)
        val prefs = activity.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
        val lastId = prefs.getString("last_station_id", null)
        // A saved station comes first. Without it, and with auto_start off, nothing plays.
        // Otherwise the first favorite still in the list is used, then the first station.
        val station = stations.firstOrNull { it.id == lastId }
            ?: if (!prefs.getBoolean("auto_start", false)) null
            else Favorites.getFavorites(activity).firstNotNullOfOrNull { id -> stations.firstOrNull { it.id == id } } ?: stations.firstOrNull()
        withContext(Dispatchers.Main) {
            // The call runs on the main thread; a null station skips it.
            mainActivity.playStation(station ?: return@withContext)
        }
    }
}
