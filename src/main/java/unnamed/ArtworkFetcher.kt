/*
 * Looks up a cover image URL for a title of the form "artist - song" by querying an iTunes search
 * endpoint. Each answer is stored in ArtworkCache under the trimmed title, misses included. A hit
 * is accepted only when the first result's artist name contains one of the artist terms. An
 * accepted URL is rewritten from 100x100 to 600x600.
 */
package unnamed

import org.json.JSONObject

class ArtworkFetcher(private val title:String?) {
	fun fetchArtworkUrl(): String? {
		val fullTitle = this.title?.trim()
		// Titles rejected here return before the cache is read or written, so they are never
		// cached.
		if (fullTitle == null || fullTitle.length < 5 || !fullTitle.contains(" - ")) {
			return null
		}
		
		// An empty cached entry marks a title without artwork
		val fromCache = ArtworkCache.cache[fullTitle]
		if (fromCache != null) return fromCache.ifEmpty { null }
		
		// Only artist words longer than two letters are kept; an artist with none, such as
		// "U2", is one term as a whole.
		val terms = fullTitle.substringBefore(" - ").lowercase()
			.split(Regex("[^\\p{L}\\p{N}]+"))
			.filter { it.length > 2 }
			.ifEmpty { listOf(fullTitle.substringBefore(" - ").lowercase()) }
		// Parenthesised or bracketed parts are blanked and the separator dropped, so "A - B
		// (Live)" becomes a query for "A B".
		val cleaned = fullTitle.replace(Regex("\\(.*?\\)|\\[.*?\\]"), " ")
			.replace(" - ", " ")
		val query = java.net.URLEncoder.encode(cleaned, "UTF-8")

		val artwork = runCatching {
			// The rs.radio.auto.itunes system property, when set, replaces the default host.
			val url = java.net.URL(
				System.getProperty("rs.radio.auto.itunes", "https://itunes.apple.com") + "/search?term=$query&media=music&entity=song&limit=1",
			)
			(url.openConnection() as java.net.HttpURLConnection).run {
				try {
					connectTimeout = 5000; readTimeout = 5000
					setRequestProperty("User-Agent", "SampleApp/1.0 (Android)")
					if (responseCode != java.net.HttpURLConnection.HTTP_OK) null
					else inputStream.bufferedReader().use { it.readText() }
						.let { JSONObject(it) }
						.optJSONArray("results")
						?.optJSONObject(0)
						?.let {
							val artwork100 = it.optString("artworkUrl100")
							val artist = it.optString("artistName").lowercase()
							if (artwork100.startsWith("https") && terms.any { term -> artist.contains(term) }) {
								artwork100.replace("100x100bb", "600x600bb")
							} else {
								null
							}
						}
				} finally {
					disconnect()
				}
			}
		}.getOrNull()

		// Non-OK responses, artist mismatches and exceptions caught by runCatching are all stored
		// as an empty string, so that title is not queried again.
		ArtworkCache.cache[fullTitle] = artwork ?: ""
		return artwork
	}
}
