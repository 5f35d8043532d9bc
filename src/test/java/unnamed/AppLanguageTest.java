/*
 * Checks AppLanguage.resolveLanguageCode. With "auto" it maps the default locale's language: bs
 * gives sr, nn gives no, and es falls back to en. A stored code such as de comes back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            // Locale.setDefault is JVM-wide, so the original is restored for later tests.
            Locale.setDefault(device);
        }
    }
}
