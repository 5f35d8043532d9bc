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
// there): core is the shared flow its interactions go through.
class SharedQueue : MutableInteractionSource {
    val core = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val interactions: SharedFlow<Interaction>
        get() = core

    override suspend fun emit(interaction: Interaction) = core.emit(interaction)

    override fun tryEmit(interaction: Interaction): Boolean = core.tryEmit(interaction)
}

// SharedFlow.collect under the name StationCollector gives it.
suspend fun <T> SharedFlow<T>.subscribe(collector: FlowCollector<T>): Nothing = collect(collector)

// A press list: presses are added, their releases and cancels take them out again, and the state
// says whether any press is still held (collectIsPressedAsState's collector). kind 1 is the press
// kind, the only one StationCollector asks for.
class BufferingCollector(
    private val presses: MutableList<PressInteraction.Press>,
    private val pressed: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> presses.add(value)
            is PressInteraction.Release -> presses.remove(value.press)
            is PressInteraction.Cancel -> presses.remove(value.press)
        }
        pressed.value = presses.isNotEmpty()
    }
}

typealias PressedState = MutableState<Boolean>

// Hands every interaction collected to the source given (FlowCollectJob's block).
class FlowCollectBlock(private val owner: MutableInteractionSource) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) = owner.emit(value)
}

typealias InteractionFlow = kotlinx.coroutines.flow.Flow<Interaction>
