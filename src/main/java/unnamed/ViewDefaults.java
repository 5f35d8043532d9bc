/*
 * One shared layout params object that wraps content in both width and height.
 */
package unnamed;

import android.view.ViewGroup;

/** androidx.activity.compose: DefaultActivityContentLayoutParams */
public final class ViewDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
