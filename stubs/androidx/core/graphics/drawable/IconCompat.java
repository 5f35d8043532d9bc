// Stands in for androidx.core's IconCompat (androidx.core.graphics.drawable): here only an icon
// from an app resource, turned into the platform Icon for shortcuts.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final String mResPackage;
    private final int mResId;

    private IconCompat(String resPackage, int resId) {
        mResPackage = resPackage;
        mResId = resId;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        return new IconCompat(context.getPackageName(), resId);
    }

    public Icon toIcon(Context context) {
        return Icon.createWithResource(mResPackage, mResId);
    }
}
