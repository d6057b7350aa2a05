/*
 * Provider that builds a fresh AppSecuredPreferencesHelper per get call from a Context and a
 * preference file name, both taken from injected providers only when get runs.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class AppSecuredPreferencesHelper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefFileNameProvider;

  public AppSecuredPreferencesHelper_Factory(Provider contextProvider,
      Provider prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppSecuredPreferencesHelper get() {
    // Each call constructs a new helper with no caching; a provider returning a non-Context or
    // non-String value makes the cast throw.
    return newInstance((Context) contextProvider.get(), (String) prefFileNameProvider.get());
  }

  public static AppSecuredPreferencesHelper_Factory create(Provider contextProvider,
      Provider prefFileNameProvider) {
    return new AppSecuredPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the context and file name.
   */
  public static AppSecuredPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppSecuredPreferencesHelper(context, prefFileName);
  }
}
