package unnamed

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import rs.radio.auto.MainActivity
import android.view.View.OnAttachStateChangeListener as AttachListener
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.runtime.MutableIntState as IntStateImpl
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.layout.LayoutCoordinates as Coordinates
import kotlin.ranges.IntRange as IndexRange
import okhttp3.Address as ServerAddress
import okhttp3.CertificatePinner as CertPinning
import okhttp3.Handshake as TlsHandshake
import unnamed.ComposeHost as ComposeHostView
import unnamed.ck as ScrollIntoViewNode
import unnamed.mx as ViewportContent

// One function object for several deferred actions; kind selects which one runs.
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Kind 1: state goes in first, derived in second, scope in third.
     */
    constructor(derived: DerivedValue, state: ListState, scope: ItemScope) : this(state, derived, scope, 1)

    /**
     * Note the swap: the third parameter is stored as second and the second as third.
     */
    constructor(
        first: Any?,
        third: MutableValueState<*>,
        second: MutableValueState<*>,
        kind: Int
    ) : this(first, second as Any?, third as Any?, kind)

    fun checkedCertificates(): List<*> {
        when (kind) {
            4 -> {
                val cleaner = (first as CertPinning).chainCleaner
                val chain: List<Certificate> = if (cleaner != null) {
                    // Falls back to the unmodified chain when the cleaner returns null.
                    cleaner.clean(third as String, second as List<Certificate>) ?: second as List<Certificate>
                } else {
                    second as List<Certificate>
                }
                // Throws ClassCastException if any certificate is not X.509.
                return chain.map { it as X509Certificate }
            }

            else -> {
                // Kind 5 requires a cleaner; a null one throws here.
                val cleaner = (first as CertPinning).chainCleaner!!
                val peerCertificates = (second as TlsHandshake).peerCertificates
                return cleaner.clean((third as ServerAddress).url.host, peerCertificates)
            }
        }
    }

    fun perform() {
        when (kind) {
            3 -> {
                val view: View = first as ComposeHostView
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as PoolReleaseListener
                // Detaches both the attach listener and the pool release listener, so neither
                // fires afterwards.
                PoolListeners.holderOf(view).listeners.remove(listener)
            }

            6 -> {
                val selected = third as MutableValueState<Any?>
                // Only fills the selection when none exists; an existing choice is kept.
                if (selected.value as Station? == null) {
                    selected.value = first as Station?
                }
                // Switches to the playback screen only once a station is selected.
                if (selected.value as Station? != null) {
                    (second as MutableValueState<Any?>).value = "Reprodukcija"
                }
            }

            7 -> {
                (third as MutableValueState<Any?>).value = first as String?
                (second as MutableValueState<Any?>).value = "Stanice"
            }

            8 -> {
                val context: Context = second as MainActivity
                // Launch failures, such as no app handling the link, are swallowed so the flag
                // below is always reset.
                runCatching {
                    val uri = Uri.parse("https://radio.example/")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                (third as MutableValueState<Any?>).value = false
            }

            else -> {
                // Used for every kind not listed above: opens a 24-hour time picker seeded from
                // the current hour and minute.
                val context = first as Context
                val hour = second as IntState
                val minute = third as IntState
                val listener = TimeSetListener(context, hour, minute)
                val hourValue = (hour as IntStateImpl).intValue
                val minuteValue = (minute as IntStateImpl).intValue
                TimePickerDialog(context, listener, hourValue, minuteValue, true).show()
            }
        }
    }

    /**
     * Kinds 0 to 2 compute and return a value; 4 and 5 return the checked chain; the rest run
     * perform and return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val centerOf = (second as ValueState<*>).value as (ScreenDensity) -> Any?
                val center = (centerOf(first as ScreenDensity) as PackedOffset).packed
                val anchor = third as MutableValueState<*>
                // Offset is unspecified unless both anchor and center are specified, so no
                // subtraction uses a missing value.
                val offset = if (OffsetMath.isSpecified((anchor.value as PackedOffset).packed) && OffsetMath.isSpecified(center)) {
                    PackedOffset.minus((anchor.value as PackedOffset).packed, center)
                } else {
                    PackedOffset.UNSPECIFIED
                }
                return PackedOffset(offset)
            }

            1 -> {
                val content = (second as ValueState<*>).value as ListContent
                val state = first as ListState
                val keyIndexMap = KeyIndexMap((state.scrollPosition.nearestRange as RangeState).value as IndexRange, content)
                return ListItemProvider(state, content, third as ItemScope, keyIndexMap)
            }

            2 -> {
                val node = first as ScrollIntoViewNode
                val rect = ScrollIntoViewNode.localRect(node, second as Coordinates, third as () -> Bounds?)
                val adjusted: Bounds?
                if (rect != null) {
                    val content = node.responder as ViewportContent
                    // A zero viewport means layout has not placed the parents yet, so the
                    // rectangle cannot be mapped.
                    check(!PackedSize.same(content.viewportSize, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val shift = content.rectForParent(content.viewportSize, rect)
                    // Translating by the negated shift moves the rect into the parent's
                    // coordinates.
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
