/*
 * Keeps the app's UI language in a Compose mutable state and fills it from shared preferences.
 * applyStoredLanguage reads the app_language key, passes it through resolveLanguageCode and writes
 * the result into currentLanguageState, so code reading that state sees the new code. The state
 * starts as sr and stays there until applyStoredLanguage runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppLanguage {
   /**
    * Pairs of language code and display name, in the order given; every code resolveLanguageCode
    * can return for auto appears here.
    */
   public static final List supportedLanguages;
   public static final MutableState currentLanguageState;

   static {
      supportedLanguages = CollectionUtils.listOf(new Pair[]{new Pair("sr", "Srpski"), new Pair("en", "English"), new Pair("de", "Deutsch"), new Pair("fr", "Français"), new Pair("it", "Italiano"), new Pair("sv", "Svenska"), new Pair("no", "Norsk")});
      currentLanguageState = StateFactory.mutableStateOf("sr", StateDefaults.defaultPolicy);
   }

   public static void applyStoredLanguage(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Same preferences file as the song history and play stats; a missing key gives auto.
      SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
      String savedValue = prefs.getString("app_language", "auto");
      // A null stored value is treated as auto, so resolveLanguageCode always receives a string.
      String stored = savedValue == null ? "auto" : savedValue;
      String resolved = resolveLanguageCode(stored);
      currentLanguageState.setValue(resolved);
   }

   // "auto" maps the device language onto a supported one; anything unknown falls back to English.
   public static String resolveLanguageCode(String stored) {
      String result;
      // Any stored value other than auto, such as de, is returned as it is, without being checked
      // against supportedLanguages.
      if (!Intrinsics.areEqual(stored, "auto")) {
         result = stored;
      } else {
         String language = Locale.getDefault().getLanguage();
         if (language != null) {
            // Each case value is the hashCode of the code tested inside it, and the equals check
            // rules out another string with the same hash; a miss breaks out to the English
            // fallback.
            switch (language.hashCode()) {
               case 3153:
                  if (language.equals("bs")) {
                     // Croatian and Bosnian devices get Serbian, and nb, nn and no all become no.
                     language = "sr";
                     return language;
                  }
                  break;
               case 3201:
                  if (language.equals("de")) {
                     language = "de";
                     return language;
                  }
                  break;
               case 3276:
                  if (language.equals("fr")) {
                     language = "fr";
                     return language;
                  }
                  break;
               case 3338:
                  if (language.equals("hr")) {
                     language = "sr";
                     return language;
                  }
                  break;
               case 3371:
                  if (language.equals("it")) {
                     language = "it";
                     return language;
                  }
                  break;
               case 3508:
                  if (language.equals("nb")) {
                     language = "no";
                     return language;
                  }
                  break;
               case 3520:
                  if (language.equals("nn")) {
                     language = "no";
                     return language;
                  }
                  break;
               case 3521:
                  if (language.equals("no")) {
                     language = "no";
                     return language;
                  }
                  break;
               case 3679:
                  if (language.equals("sr")) {
                     language = "sr";
                     return language;
                  }
                  break;
               case 3683:
                  if (language.equals("sv")) {
                     language = "sv";
                     return language;
                  }
            }
         }

         // Reached for a null language or any code without a case: a ja device gives en, while a
         // de device gives de above.
         language = "en";
         result = language;
      }

      return result;
   }
}
