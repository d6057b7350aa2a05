/*
 * Provider that builds a new AppPreferencesHelper on every get call, reading the Context and
 * preference file name from its two injected providers at that moment rather than at construction.
 */
package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefFileNameProvider;

  public AppPreferencesHelper_Factory(Provider contextProvider,
      Provider prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // Nothing is cached, so two calls return two helpers; the casts throw if a provider supplies
    // another type.
    return newInstance((Context) contextProvider.get(), (String) prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(Provider contextProvider,
      Provider prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Builds the helper directly when the context and file name are already at hand.
   */
  public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppPreferencesHelper(context, prefFileName);
  }
}
