package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.delay

// R8-merged holder; these members forward to the stdlib's Intrinsics (t = checkNotNullParameter,
// s = checkNotNullExpressionValue, f = areEqual) and to kotlinx.coroutines' delay (N).
object t01 {
    @JvmStatic
    fun t(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun s(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun f(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

    suspend fun N(timeMillis: Long) = delay(timeMillis)

    // J0 is the app's translator (Translations.kt).
    @JvmStatic
    fun J0(text: String): String = localize(text)
}
