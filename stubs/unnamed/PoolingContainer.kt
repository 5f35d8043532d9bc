package unnamed

import android.view.View
import java.util.WeakHashMap

// Stands in for androidx.customview.poolingcontainer (R8-merged into the app): the listeners a view
// keeps for its release from a pooling container (a RecyclerView's pool).

fun interface PoolReleaseListener {
    fun onRelease()
}

class PoolListenerHolder {
    @JvmField
    val listeners = ArrayList<PoolReleaseListener>()
}

object PoolListeners {
    private val holders = WeakHashMap<View, PoolListenerHolder>()

    /** The view's holder, made on first use. */
    fun holderOf(view: View): PoolListenerHolder = holders.getOrPut(view) { PoolListenerHolder() }
}
