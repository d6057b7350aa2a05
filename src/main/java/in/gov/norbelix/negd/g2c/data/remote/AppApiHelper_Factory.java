/*
 * Dagger factory that builds an AppApiHelper in two steps: the ApiHeader goes into the
 * constructor, then the four remaining dependencies are written into its fields through the static
 * injectors of AppApiHelper_MembersInjector. Each dependency comes from its own Provider, held in
 * a field and read on every get() call.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import dagger.internal.Factory;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import javax.inject.Provider;

import xn.AuthEncryptionUtils;
import xn.EncryptionUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider;

  private final Provider<EncryptionUtils> encryptionDecryptionUtilsProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider,
      Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider,
      Provider<EncryptionUtils> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppApiHelper get() {
    // Each call builds a new AppApiHelper; until the four inject calls below have run, its
    // encryption, preferences and Gson fields are still unset, so the instance must not be
    // returned any earlier.
    AppApiHelper instance = newInstance(apiHeaderProvider.get());
    AppApiHelper_MembersInjector.injectEncryptionDecryptionAuthUtils(instance, encryptionDecryptionAuthUtilsProvider.get());
    AppApiHelper_MembersInjector.injectEncryptionDecryptionUtils(instance, encryptionDecryptionUtilsProvider.get());
    AppApiHelper_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    AppApiHelper_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  // Static entry point that only wraps the five providers; none of them is read until get() runs.
  public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider,
      Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider,
      Provider<EncryptionUtils> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  // Applies constructor injection only; an instance made here directly has none of the four member
  // fields set.
  public static AppApiHelper newInstance(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
