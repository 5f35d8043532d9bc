/*
 * Wraps a Compose Transition that starts at the given state, exposes its target state and current
 * segment as State reads, and forwards animateTo and disposal to the library's module-internal
 * methods.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

/** updateTransition's remembered Transition: current and target state, segment, animateTo, dispose. */
public final class StateTransition {
    final Transition transition;
    final State targetStateHolder;
    final State segmentHolder;

    StateTransition(Object initialState) {
        transition = new Transition(initialState, null);
        // Method references read the transition on each access, so the holders never go stale.
        targetStateHolder = transition::getTargetState;
        segmentHolder = transition::getSegment;
    }

    Object getCurrentState() {
        return transition.getCurrentState();
    }

    void animateTo(Object targetState, ComposerImplementation composer, int changed) {
        transition.animateTo$animation_core(targetState, composer.composer, changed);
    }

    public void onDisposed() {
        transition.onDisposed$animation_core();
    }
}
