package in.gov.norbelix.negd.g2c.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import xn.AuthEncryptionUtils;
import xn.EncryptionUtils;

/**
 * What the Java screens' component provides beyond the classes that have factories of their own:
 * the database, the preference file names, Gson, the API header, the ciphers and the schedulers.
 */
public class AppModule {

    /** The plain preference file, shared with the Kotlin screens' LocaleHelper. */
    public static final String PREF_NAME = "in.gov.norbelix.negd.g2c_preferences_new";

    /** The secured preference file (AppSecuredPreferencesHelper). */
    public static final String SECURED_PREF_NAME = "in.gov.norbelix.negd.g2c_secured_preferences";

    public AppDatabase provideAppDatabase(Context context) {
        return AppDatabase.getDataBase(context);
    }

    public String providePreferenceName() {
        return PREF_NAME;
    }

    public String provideSecuredPreferenceName() {
        return SECURED_PREF_NAME;
    }

    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    public ApiHeader provideApiHeader(AppPreferencesHelper preferencesHelper) {
        return new ApiHeader(preferencesHelper);
    }

    public AuthEncryptionUtils provideAuthEncryptionUtils() {
        return new AuthEncryptionUtils();
    }

    public EncryptionUtils provideEncryptionUtils() {
        return new EncryptionUtils();
    }

    public SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
