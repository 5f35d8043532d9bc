/*
 * Collects Compose state and animation helpers for Java callers. Subclasses keep a lazily computed
 * value from the Function0 passed in and return a State from createState, while the static methods
 * wrap mutableStateOf, tween and Transition.createTransitionAnimation behind app types.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LazyValueHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public abstract class StateFactory {
    public final LazyValueHolder store;

    public StateFactory(Function0 scope) {
        // LazyValueHolder defers calling scope until its value is first read.
        this.store = new LazyValueHolder(scope);
    }

    /**
     * Called with an argument and the active composer; each subclass decides which State it
     * returns.
     */
    public abstract State createState(Object obj, Composer composer);

    /** mutableStateOf as the app's Java code calls it. */
    public static MutableValue mutableState(Object value, SnapshotMutationPolicy policy) {
        return new MutableValue(value, policy);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        // Delegates directly to the Compose runtime; unlike mutableState above, it returns the
        // runtime's own MutableState.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** tween(durationMillis) with the default delay (0) and easing (FastOutSlowInEasing). */
    public static TweenSpec tween(int durationMillis, Object easing, int defaults) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }

    /** A transition's animated value (Transition.animateValue's createTransitionAnimation). */
    public static AnimatedValue createTransitionAnimation(StateTransition transition, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, ValueConverter converter, String label, ComposerImplementation composer) {
        AnimatedValue animated = new AnimatedValue() {
            @Override
            public Object currentValue() {
                // Reads valueState on every call, so the result follows the animation as the
                // transition runs.
                return valueState.getValue();
            }
        };
        // Unwraps the runtime Transition and Composer from the app's wrappers and passes 0 as
        // changed flags; valueState is filled in before the object is returned, so currentValue
        // must not be called earlier.
        animated.valueState = TransitionKt.createTransitionAnimation(transition.transition, initialValue, targetValue, animationSpec, converter, label, composer.composer, 0);
        return animated;
    }
}
