package unnamed

import kotlin.coroutines.Continuation

suspend fun resetValueCoroutine(target: SnapperHolder, completion: Continuation<Unit>) {
    // Resets the value to 0f; the cast fails unless target.snapper is an AnimatableSnapper.
    AnimatableSnapper.snapTo(target.snapper as AnimatableSnapper, 0f, completion)
}
