package unnamed;

import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.widget.Toast;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rs.radio.auto.MainActivity;

// Composable content of the main activity: kind 0 shows the battery optimization hint,
// any other kind composes the radio station screen.
public final class RadioMainScreen extends o31 implements fo0 {
    
    public final MainActivity activity;
    public final int kind;

    /**
     * Kind selects the content: 0 is the battery optimization hint, any other value the radio
     * station screen.
     */
    public RadioMainScreen(MainActivity mainActivity, int i) {
        // The superclass receives 2, which this class passes for every kind.
        super(2);
        this.kind = i;
        this.activity = mainActivity;
    }

    public static final ou2Accessors.Placeholder unusedPlaceholder = null;
}
