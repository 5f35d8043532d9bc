package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rs.radio.auto.`StationRepository$parse$type$1`

/**
 * The station catalogue: the directory servers it comes from, the copy in memory and the JSON
 * that both the directory and filesDir/stations.json use.
 */
object StationRepository {
    /**
     * Volatile, so a list set on one thread is seen by readers on other threads. Null means
     * nothing has been set.
     */
    @Volatile
    var cached: List<Station>? = null

    /** radio-browser mirrors, tried in order; -Drs.radio.auto.stations=url1,url2 replaces them. */
    val SERVERS: List<String>
        get() = System.getProperty(
            "rs.radio.auto.stations",
            "https://de1.api.radio-browser.info,https://nl1.api.radio-browser.info,https://at1.api.radio-browser.info",
        ).split(",")

    /** The loader's disk and network work runs on Dispatchers.IO, whatever thread calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStations(context: Context): List<Station> = withContext(Dispatchers.IO) { StationLoader(context) as List<Station> }

    /**
     * The type object keeps the element type List<Station>, which erasure would otherwise lose.
     * Malformed JSON makes Gson throw.
     */
    fun parse(json: String): List<Station> = Gson().fromJson(json, `StationRepository$parse$type$1`().type)
}

/** StationLoader's name for the same catalogue. */
typealias StationStore = StationRepository

class StationJsonWriter {
    /**
     * The output uses the serialized names (stationuuid, url_resolved), which parse reads back.
     */
    fun write(list: List<Station>): String = Gson().toJson(list)
}
