/*
 * Returns the context's external media directories, one per shared storage volume.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    public static File[] externalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
