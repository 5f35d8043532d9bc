// Stands in for androidx.core's ShortcutInfoCompat (androidx.core.content.pm), which R8 renamed:
// a launcher shortcut's fields and its platform ShortcutInfo.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutSpec {
    public Context context;
    public String id;
    public Intent[] intents;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;

    /**
     * This stub copies fewer fields than ShortcutInfoCompat, which also sets rank and extras.
     */
    public ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setShortLabel(shortLabel).setIntents(intents);
        if (icon != null) builder.setIcon(icon.toIcon(context));
        if (!TextUtils.isEmpty(longLabel)) builder.setLongLabel(longLabel);
        return builder.build();
    }
}
