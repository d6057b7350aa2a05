package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;

import zm.a_2;

/**
 * Builds an AppSecuredPreferencesHelper from a context and a preference file name, both supplied
 * by providers.
 */
public final class AppSecuredPreferencesHelper_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 prefFileNameProvider;

  public AppSecuredPreferencesHelper_Factory(a_2 contextProvider,
      a_2 prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppSecuredPreferencesHelper get() {
    // Each call creates a new helper instance. Provider values are cast, so they must yield a
    // Context and a String.
    return newInstance((Context) contextProvider.get(), (String) prefFileNameProvider.get());
  }

  public static AppSecuredPreferencesHelper_Factory create(a_2 contextProvider,
      a_2 prefFileNameProvider) {
    return new AppSecuredPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static AppSecuredPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppSecuredPreferencesHelper(context, prefFileName);
  }
}
