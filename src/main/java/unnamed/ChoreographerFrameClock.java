/*
 * Frame clock that runs onFrame work on Android Choreographer frames while acting as a
 * single-element coroutine context. withFrameNanos suspends the caller, posts a callback for the
 * next frame and attaches a cancellation handler; the context methods delegate to shared helpers.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerFrameClock implements FrameClock {
   /**
    * One Choreographer, fetched on the main immediate dispatcher when the class loads, is shared
    * by every instance.
    */
   public static final Choreographer choreographer;

   static {
      // Touching the registry makes sure the dispatchers are set up before the choreographer is fetched.
      Dispatchers holder = Dispatchers.INSTANCE;
      choreographer = (Choreographer)EventFlags.fetchValue(
         Dispatchers.getMain().getImmediate(), new ChoreographerInit(2, null));
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return CoroutineContext.DefaultImpls.plus(this, context);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return CollectionUtils.get(this, key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return CollectionUtils.minusKey(this, key);
   }

   @Override
   public final Object withFrameNanos(Function1 onFrame, Continuation continuation) {
      CancellableSuspension co = new CancellableSuspension(1,
         CoroutineUtils.intercepted(continuation));
      co.initCancellability();
      FrameCallbackImpl frameCallback = new FrameCallbackImpl(co, onFrame);
      choreographer.postFrameCallback(frameCallback);
      // The handler holds the same callback object that was posted, tying cancellation to that
      // frame request.
      co.invokeOnCancellation(new CancelHandler(1, frameCallback));
      return co.getResult();
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As its own only element, this context folds by applying operation once to initial and
      // this.
      return operation.invoke(initial, this);
   }
}
