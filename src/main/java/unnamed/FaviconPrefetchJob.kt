/*
 * Fetches logos for stations not yet in the cache, after loading saved logos, and allows only one
 * pass at a time across callers.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun faviconPrefetchJob(
    context: Context,
    items: List<Station>
) {
    // The flag is claimed atomically, so a concurrent call returns at once. The finally clears it
    // on every exit, including the early returns.
    if (!LogoCache.loading.compareAndSet(false, true)) return
    try {
        LogoCache.loadPersistedLogos(context)
        val missing = items.filter { !LogoCache.logoCache.containsKey(it.id) }
        if (missing.isEmpty()) return
        // One probe request must pass validation, or the whole pass is skipped.
        val sample = LogoCache.isValidImageUrl("${LogoCache.faviconService}/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=https://google.com&size=64")
        if (!sample) return

        // At most eight stations are fetched at the same time.
        val limit = Semaphore(8)
        coroutineScope {
            missing.map { radio ->
                async {
                    limit.withPermit {
                        LogoCache.prefetch(context, radio)
                    }
                }
            }.awaitAll()
        }
    } finally {
        LogoCache.loading.set(false)
    }
}
