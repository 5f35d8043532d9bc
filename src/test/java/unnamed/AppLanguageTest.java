package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    @Test
    public void autoMapsTheDeviceLanguageAndAStoredCodeStays() {
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("bs"));
            assertEquals("sr", AppLanguage.resolveLanguageCode("auto"));
            Locale.setDefault(new Locale("nn"));
            assertEquals("no", AppLanguage.resolveLanguageCode("auto"));
            Locale.setDefault(new Locale("es"));
            assertEquals("en", AppLanguage.resolveLanguageCode("auto"));
            assertEquals("de", AppLanguage.resolveLanguageCode("de"));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void theTranslatorFollowsTheStoredLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("srbradio_prefs", 0).edit().putString("app_language", "en").commit();
        AppLanguage.applyStoredLanguage(context);
        assertEquals("en", AppLanguage.currentLanguageState.getValue());
        assertEquals("Close", CommonUtils.stringResource("Zatvori"));
        assertEquals("Radio 47 Premium", t01.J0("Radio 47 Premium"));

        context.getSharedPreferences("srbradio_prefs", 0).edit().putString("app_language", "sr").commit();
        AppLanguage.applyStoredLanguage(context);
        assertEquals("Zatvori", CommonUtils.stringResource("Zatvori"));
    }
}
