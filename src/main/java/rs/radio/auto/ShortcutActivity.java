/*
 * Started from a launcher shortcut, it asks RadioService to play the station named by the
 * station_id extra, then finishes at once without showing any UI.
 */
package rs.radio.auto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShortcutActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String stationId = intent != null ? intent.getStringExtra("station_id") : null;
        // A missing or blank id skips the service call, but the activity still finishes.
        if (stationId != null && !StringsKt.isBlank(stationId)) {
            Intent serviceIntent = new Intent(this, RadioService.class).setAction("rs.radio.auto.action.PLAY_STATION").putExtra("station_id", stationId);
            Intrinsics.checkNotNullExpressionValue(serviceIntent, "putExtra(...)");
            try {
                startService(serviceIntent);
            } catch (Throwable th) {
                CoroutineUtils.wrapFailure(th);
            }
        }
        finish();
    }
}
