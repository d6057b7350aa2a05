/*
 * Stores the chosen language in default shared preferences and builds a Context whose
 * configuration uses that locale. onAttach and getLanguage read the stored language, falling back
 * to the supplied default or to the JVM default locale, and setLocale writes it back before
 * applying it. setLocale also sets the JVM default locale, the layout direction, the font scale
 * from the app's font size preference and the scaled density of the display metrics.
 */
package app.files;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.util.Locale;

/**
 * This is a utility class to manage the selected Locale for the application.
 */
public abstract class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * Falls back to the current default locale's language when no choice is stored yet.
     */
    public static Context onAttach(final Context context) {
        String lang = Locale.getDefault().getLanguage();
        return setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, lang));
    }

    /**
     * The supplied language is used only when nothing has been stored yet.
     */
    public static Context onAttach(final Context context, final String defaultLanguage) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        return setLocale(context, lang);
    }


    public static String getLanguage(Context context) {
        String lang = Locale.getDefault().getLanguage();
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, lang);
    }

    public static Context setLocale(final Context context, final String language) {
        // apply writes in the background, so a read straight after this call still sees the new
        // value in memory.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();

        Locale locale = new Locale(language);
        // Sets the process-wide default, so any later Locale.getDefault call, including
        // getLanguage's fallback, returns this locale.
        Locale.setDefault(locale);

        AppPreferencesHelper PREF = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);

        // The font scale is changed only when apiHost is not empty; otherwise fontScale keeps its
        // current configuration value.
        if (!UmangApplication.apiHost.equalsIgnoreCase("")) {
            config.setLayoutDirection(locale);

            // "small" gives 0.85, "normal" or a missing preference gives 1, and any other value
            // gives 1.15.
            if (PREF.getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small"))
                config.fontScale = 0.85f;
            else if (PREF.getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal"))
                config.fontScale = 1f;
            else config.fontScale = 1.15f;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // With fontScale 1.15 and density 2.0, scaledDensity becomes 2.3, so sp sizes grow while
        // dp sizes stay the same.
        metrics.scaledDensity = config.fontScale * metrics.density;

        config.setLayoutDirection(locale);

        // The configuration is returned as a new Context and is not applied to the given one;
        // callers must use the returned Context.
        return context.createConfigurationContext(config);
    }
}
