package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rs.radio.auto.MainActivity

/**
 * Учитава станице, налази последњу сачувану у SharedPreferences
 * и на главној нити је прослеђује активности.
 */
class LastStationRestorer(
    private val activity: MainActivity,
    private val mainActivity: MainActivity,
) {
    suspend fun restore() {
        val stations = StationRepository.loadStations(activity)
        val prefs = activity.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE)
        val lastId = prefs.getString("last_station_id", null)
        val station = stations.firstOrNull { it.id == lastId }
        withContext(Dispatchers.Main) {
            mainActivity.playStation(station ?: return@withContext)
        }
    }
}
