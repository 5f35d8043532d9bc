package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A radio station as the station directory lists it; the app's own stations.json is written with
 * the same names, so both read back through StationStore.parse.
 */
data class Station(
    @SerializedName("stationuuid", alternate = ["id"]) val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("url_resolved", alternate = ["url"]) val url: String? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("favicon") val favicon: String? = null,
    @SerializedName("homepage") val homepage: String? = null
)
