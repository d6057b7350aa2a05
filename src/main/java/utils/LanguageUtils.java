package utils;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import languagelist.LanguageItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The languages the user can pick: the Remote Config list "app_languages" ([{"locale","name",
 * "nativeName"}]) when there is one, else the app's built-in list; the one in use is marked.
 */
public final class LanguageUtils {

    private static final String[][] LANGUAGES = {
            {"en", "English", "English"}, {"hi", "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940"},
            {"as", "Assamese", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"}, {"bn", "Bengali", "\u09ac\u09be\u0982\u09b2\u09be"},
            {"gu", "Gujarati", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"}, {"kn", "Kannada", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"},
            {"ml", "Malayalam", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"}, {"mr", "Marathi", "\u092e\u0930\u093e\u0920\u0940"},
            {"or", "Odia", "\u0b13\u0b21\u0b3c\u0b3f\u0b06"}, {"pa", "Punjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"},
            {"ta", "Tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"}, {"te", "Telugu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"},
            {"ur", "Urdu", "\u0627\u0631\u062f\u0648"}};

    private LanguageUtils() {
    }

    /** Switches the context's resources (and the default locale) to the language code. */
    @SuppressWarnings("deprecation")
    public static android.content.Context setLocale(Context context, String language) {
        java.util.Locale locale = new java.util.Locale(language);
        java.util.Locale.setDefault(locale);
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    /** A context in the language the user chose (preference PrefSelectedLocale), for attachBaseContext. */
    public static Context onAttach(Context base) {
        try {
            String language = in.gov.norbelix.negd.g2c.di.AppComponent.get(base).dataManager()
                    .getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "");
            if (language != null && !language.isEmpty()) {
                return setLocale(base, language);
            }
        } catch (RuntimeException e) {
            // Before the app is set up there is no stored choice; the system language stays.
        }
        return base;
    }

    public static List<LanguageItem> getLanguageAlist(DataManager dataManager, Context context, FirebaseRemoteConfig remoteConfig) {
        String current = dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        List<LanguageItem> items = new ArrayList<>();
        try {
            String configured = remoteConfig != null ? remoteConfig.getString("app_languages") : "";
            if (configured != null && configured.trim().startsWith("[")) {
                JSONArray list = new JSONArray(configured);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject entry = list.getJSONObject(i);
                    items.add(new LanguageItem(entry.optString("locale"), entry.optString("name"), entry.optString("nativeName")));
                }
            }
        } catch (Exception e) {
            items.clear();
        }
        if (items.isEmpty()) {
            for (String[] language : LANGUAGES) {
                items.add(new LanguageItem(language[0], language[1], language[2]));
            }
        }
        for (LanguageItem item : items) {
            item.setSelected(item.getLanguageLocale().equalsIgnoreCase(current));
        }
        return items;
    }
}
