/*
 * Packs several unrelated deferred actions into one callable: three untyped slots hold the inputs,
 * and kind picks the branch that invoke runs. Kinds 0, 1 and 2 compute and return a value, and
 * kinds 4 and 5 return a certificate list through checkedCertificates. Every other kind runs a
 * side effect through perform and returns Unit. Each branch casts the slots to the types it
 * expects, so the slot contents must match the kind or a ClassCastException follows.
 */
package unnamed

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import rs.radio.auto.MainActivity

// One function object for several deferred actions; kind selects which one runs.
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Stores first = state, second = derived and third = scope with kind 1, the layout that the
     * kind 1 branch of invoke casts.
     */
    constructor(derived: DerivedValue, state: ListState, scope: LazyItemScope) : this(state, derived, scope, 1)

    /**
     * Arguments come in the order (first, third, second, kind), so the second argument fills the
     * third slot and the third argument fills the second slot.
     */
    constructor(
        first: Any?,
        third: MutableState<*>,
        second: MutableState<*>,
        kind: Int
    ) : this(first, second as Any?, third as Any?, kind)

    /**
     * Kind 4 reads a certificate list from second and a host name from third. Any other kind reads
     * the peer certificates of the Handshake in second and the host of the Address in third. Both
     * paths use the pinner's chain cleaner.
     */
    fun checkedCertificates(): List<*> {
        when (kind) {
            4 -> {
                val cleaner = (first as CertificatePinner).chainCleaner
                val chain: List<Certificate> = if (cleaner != null) {
                    // A null result from the cleaner falls back to the uncleaned chain. Every
                    // element is then cast to X509Certificate, so any other certificate type
                    // throws.
                    cleaner.clean(third as String, second as List<Certificate>) ?: second as List<Certificate>
                } else {
                    second as List<Certificate>
                }
                return chain.map { it as X509Certificate }
            }

            else -> {
                // This branch requires a chain cleaner, and a missing one throws.
                val cleaner = (first as CertificatePinner).chainCleaner!!
                val peerCertificates = (second as Handshake).peerCertificates
                return cleaner.clean((third as Address).url.host, peerCertificates)
            }
        }
    }

    /**
     * Kind 3 detaches listeners from a view, kinds 6 and 7 update selection state, and kind 8
     * opens a web page. Any other kind shows a time picker.
     */
    fun perform() {
        when (kind) {
            3 -> {
                val view: View = first as ComposeHost
                view.removeOnAttachStateChangeListener(second as OnAttachStateChangeListener)
                val listener = third as PoolReleaseListener
                // The same listener is also dropped from the pool holder tied to this view.
                PoolListeners.holderOf(view).listeners.remove(listener)
            }

            6 -> {
                val selected = third as MutableState<Any?>
                // An existing selection is kept, and only an empty one takes the station in first.
                // The second state is set only if a station ends up selected, so a null first with
                // no selection leaves both states unchanged.
                if (selected.value as Station? == null) {
                    selected.value = first as Station?
                }
                if (selected.value as Station? != null) {
                    (second as MutableState<Any?>).value = "Reprodukcija"
                }
            }

            7 -> {
                (third as MutableState<Any?>).value = first as String?
                (second as MutableState<Any?>).value = "Stanice"
            }

            8 -> {
                val context: Context = second as MainActivity
                // Any exception from starting the activity is swallowed, for example when no app
                // handles the view intent. The flag in third is cleared either way.
                runCatching {
                    val uri = Uri.parse("https://radio.example/")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                (third as MutableState<Any?>).value = false
            }

            else -> {
                // The dialog opens at the current values of both states in 24-hour mode, with a
                // listener built from the context and the same two states.
                val context = first as Context
                val hour = second as MutableIntState
                val minute = third as MutableIntState
                val listener = TimeSetListener(context, hour, minute)
                val hourValue = hour.intValue
                val minuteValue = minute.intValue
                TimePickerDialog(context, listener, hourValue, minuteValue, true).show()
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val centerOf = (second as State<*>).value as (ScreenDensity) -> Any?
                val center = (centerOf(first as ScreenDensity) as PackedOffset).packed
                val anchor = third as MutableState<*>
                // Returns anchor minus center only when both offsets are specified. Otherwise it
                // returns the unspecified marker, so a difference is never built from an
                // unspecified value.
                val offset = if (OffsetMath.isSpecified((anchor.value as PackedOffset).packed) && OffsetMath.isSpecified(center)) {
                    PackedOffset.minus((anchor.value as PackedOffset).packed, center)
                } else {
                    PackedOffset.UNSPECIFIED
                }
                return PackedOffset(offset)
            }

            1 -> {
                val content = (second as State<*>).value as ListContent
                val state = first as ListState
                // The key-to-index map is rebuilt from the scroll position's nearest range and the
                // current content each time this runs.
                val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.value, content)
                return ListItemProvider(state, content, third as LazyItemScope, keyIndexMap)
            }

            2 -> {
                val node = first as BringIntoViewResponderNode
                val rect = BringIntoViewResponderNode.localRect(node, second as LayoutCoordinates, third as () -> Rect?)
                val adjusted: Rect?
                if (rect != null) {
                    val responder = node.responder
                    // A zero viewport size means the parents are not placed yet, so the call
                    // throws IllegalStateException instead of computing a shift.
                    check(!PackedSize.same(responder.packedViewportSize, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val shift = responder.rectForParent(responder.packedViewportSize, rect)
                    // The shift from rectForParent is negated before translating: a shift of (0,
                    // 40) moves the rect 40 up.
                    adjusted = rect.translate(OffsetMath.offsetOf(-PackedOffset.x(shift), -PackedOffset.y(shift)))
                } else {
                    adjusted = null
                }
                return adjusted
            }

            3 -> {
                perform()
                return Unit
            }

            4 -> return checkedCertificates()

            // Kind 5 takes the Handshake branch of checkedCertificates.
            5 -> return checkedCertificates()

            6 -> {
                perform()
                return Unit
            }

            7 -> {
                perform()
                return Unit
            }

            8 -> {
                perform()
                return Unit
            }

            else -> {
                perform()
                return Unit
            }
        }
    }
}
