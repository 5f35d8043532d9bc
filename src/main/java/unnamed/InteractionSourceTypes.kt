package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// A MutableInteractionSource's implementation (Compose's MutableInteractionSourceImpl, private
// there): sharedFlow is the shared flow its interactions go through.
class MutableInteractionSourceImpl : MutableInteractionSource {
    /**
     * With 16 extra buffer slots and DROP_OLDEST, emit never suspends. A burst of more than 16
     * unread interactions loses the oldest ones. With no subscriber, an interaction goes nowhere.
     */
    val sharedFlow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val interactions: SharedFlow<Interaction>
        get() = sharedFlow

    override suspend fun emit(interaction: Interaction) = sharedFlow.emit(interaction)

    /**
     * This is always true with this buffer, because overflow drops the oldest entry instead of
     * failing.
     */
    override fun tryEmit(interaction: Interaction): Boolean = sharedFlow.tryEmit(interaction)
}

// SharedFlow.collect, under the name collectIsPressed calls it by.
suspend fun <T> SharedFlow<T>.subscribe(collector: FlowCollector<T>): Nothing = collect(collector)

// A press list: presses are added, their releases and cancels take them out again, and the state
// says whether any press is still held (collectIsPressedAsState's collector). kind 1 is the press
// kind, the only one collectIsPressed asks for.
class PressInteractionCollector(
    private val presses: MutableList<PressInteraction.Press>,
    private val pressed: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Interaction> {
    // A release or cancel is matched to its press by the Press object it carries. One whose press
    // is not in the list leaves the list unchanged.
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> presses.add(value)
            is PressInteraction.Release -> presses.remove(value.press)
            is PressInteraction.Cancel -> presses.remove(value.press)
        }
        // This is recomputed after every interaction, other kinds included, so it stays true while
        // any press is still held.
        pressed.value = presses.isNotEmpty()
    }
}

typealias PressedState = MutableState<Boolean>

// Hands every interaction collected to the source given (InteractionFlowForwarder's collector).
class InteractionSourceCollector(private val interactionSource: MutableInteractionSource) : FlowCollector<Interaction> {
    // Suspends until the target source has taken the interaction.
    override suspend fun emit(value: Interaction) = interactionSource.emit(value)
}

typealias InteractionFlow = kotlinx.coroutines.flow.Flow<Interaction>
