package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The image loader's pieces as its load lambda (LogoLoadLambda) names them (Coil's RealImageLoader
// running a request through its interceptor chain).

/** A logo load request (Coil's ImageRequest). */
class CoroutineScopeHolder

/** The size a logo is loaded at (Coil's Size). */
class LogoSource

/** Told of a load's progress (Coil's EventListener). */
class FallbackLogo

/** The loader's parts (Coil's ComponentRegistry): target holds its steps, run in order. */
class LogoRequest(@JvmField val target: List<LogoStep>)

/** One step of a load (Coil's Interceptor); it may hand the request on to the rest of the chain. */
fun interface LogoStep {
    /**
     * Returns this step's result; a step hands on to the next one by calling chain.proceed.
     */
    suspend fun intercept(chain: IconUpdate): Any?
}

/** The steps from index on, for one request (Coil's RealInterceptorChain). */
class IconUpdate(
    val initialRequest: CoroutineScopeHolder,
    val steps: List<LogoStep>,
    val index: Int,
    val request: CoroutineScopeHolder,
    val size: LogoSource,
    val listener: FallbackLogo,
    val isPlaceholderCached: Boolean
) {
    /**
     * Each call builds a new chain one index further on and leaves this one unchanged. Calling
     * proceed from the last step indexes past the steps and throws.
     */
    suspend fun proceed(request: CoroutineScopeHolder): Any? =
        steps[index].intercept(IconUpdate(initialRequest, steps, index + 1, request, size, listener, isPlaceholderCached))

    /** proceed(request) run under the caller's continuation; returns the suspend marker if it suspends. */
    fun execute(request: CoroutineScopeHolder, continuation: Continuation<Any?>): Any? =
        (suspend { proceed(request) }).startCoroutineUninterceptedOrReturn(continuation)
}
