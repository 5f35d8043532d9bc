/*
 * Runs one logo load as a two-argument suspend lambda: invoke binds a fresh copy to the caller's
 * continuation through create, and invokeSuspend passes the captured values to an IconUpdate and
 * returns its execute result.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LogoLoadLambda(
    val scope: CoroutineScopeHolder,
    val request: LogoRequest,
    val source: LogoSource,
    val fallback: FallbackLogo,
    val bitmap: Bitmap?,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope?, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LogoLoadLambda(
            scope,
            request,
            source,
            fallback,
            bitmap,
            completion as Continuation<Any?>
        )

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LogoLoadLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        // Only whether a bitmap was given is passed on, not the bitmap itself.
        val update = IconUpdate(scope, request.target, 0, scope, source, fallback, bitmap != null)
        return update.execute(scope, this)
    }
}
