/*
 * Turns pointer Enter and Exit events into paired HoverInteraction Enter and Exit emissions on
 * interactionSource. hoverInteraction holds the one open Enter. emitEnter sets it, and every exit
 * path clears it, so each Exit refers to that Enter. interactionSource must be assigned before any
 * pointer event or detach reaches this node.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class HoverableNode : Modifier.Node(), PointerInputModifierNode {
	private var hoverInteraction: HoverInteraction.Enter? = null
	lateinit var interactionSource: MutableInteractionSource

	suspend fun emitEnter() {
		if (hoverInteraction == null) {
			val interaction = HoverInteraction.Enter()
			// The Enter is stored only after emit returns, so a failed emit leaves no Enter to
			// exit.
			interactionSource.emit(interaction)
			hoverInteraction = interaction
		}
	}

	/**
	 * Without an open Enter nothing is emitted, so a repeated or unmatched Exit is ignored.
	 */
	suspend fun emitExit() {
		hoverInteraction?.also { oldValue ->
			interactionSource.emit(HoverInteraction.Exit(oldValue))
			hoverInteraction = null
		}
	}

	// Non-suspending counterpart of emitExit
	fun tryEmitExit() {
		hoverInteraction?.let { oldValue ->
			val exit = HoverInteraction.Exit(oldValue)
			interactionSource.tryEmit(exit)
			hoverInteraction = null
		}
	}

	/**
	 * These callbacks cannot suspend, so any open Enter is closed with tryEmit.
	 */
	override fun onCancelPointerInput() {
		tryEmitExit()
	}

	override fun onDetach() {
		tryEmitExit()
	}

	override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
		// Only the Main pass is handled, so one pointer event launches at most one emission.
		if (pass == PointerEventPass.Main) {
			val type = pointerEvent.type
			// Enter is checked first; Exit only when the event is not an Enter.
			if (type == PointerEventType.Enter) {
				coroutineScope.launch(
					block = { emitEnter() }
				)
			}
			else if (type == PointerEventType.Exit) {
				coroutineScope.launch(
					block = { emitExit() }
				)
			}
		}
	}
}
