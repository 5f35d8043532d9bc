package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.common.base.Preconditions
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.delay
import rs.radio.auto.R

// R8-merged holder; these members forward to the stdlib's Intrinsics (t = checkNotNullParameter,
// s = checkNotNullExpressionValue, f = areEqual), to kotlinx.coroutines' delay (N), to the app's
// translator (J0, Translations.kt), to ViewTreeLifecycleOwner get/set (U, D0) and to
// checkArgument (v).
object t01 {
    @JvmStatic
    fun t(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun s(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun f(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun v(expression: Boolean) = Preconditions.checkArgument(expression)

    suspend fun N(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun J0(text: String): String = localize(text)

    /** ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest parent. */
    @JvmStatic
    fun U(view: View): LifecycleOwner? = ViewTreeStore.findTag(view, R.id.view_tree_lifecycle_owner) as LifecycleOwner?

    /** ViewTreeLifecycleOwner.set */
    @JvmStatic
    fun D0(view: View, owner: LifecycleOwner?) = view.setTag(R.id.view_tree_lifecycle_owner, owner)
}
