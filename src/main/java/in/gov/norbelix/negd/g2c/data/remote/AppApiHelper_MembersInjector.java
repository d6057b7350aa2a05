/*
 * Dagger members injector that fills the four field dependencies of AppApiHelper: the two
 * encryption helpers, the preferences helper and Gson. injectMembers reads each provider once and
 * assigns the fields directly, while the static inject methods let AppApiHelper_Factory set the
 * same fields one by one with values it already holds. ApiHeader is not handled here, since it
 * reaches AppApiHelper through its constructor.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import dagger.MembersInjector;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import xn.AuthEncryptionUtils;
import xn.EncryptionUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApiHelper_MembersInjector implements MembersInjector<AppApiHelper> {
  private final Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider;

  private final Provider<EncryptionUtils> encryptionDecryptionUtilsProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppApiHelper_MembersInjector(
      Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider,
      Provider<EncryptionUtils> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    this.encryptionDecryptionAuthUtilsProvider = encryptionDecryptionAuthUtilsProvider;
    this.encryptionDecryptionUtilsProvider = encryptionDecryptionUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  // Wraps four providers without reading them; they are read only when injectMembers runs.
  public static MembersInjector<AppApiHelper> create(
      Provider<AuthEncryptionUtils> encryptionDecryptionAuthUtilsProvider,
      Provider<EncryptionUtils> encryptionDecryptionUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<Gson> gsonProvider) {
    return new AppApiHelper_MembersInjector(encryptionDecryptionAuthUtilsProvider, encryptionDecryptionUtilsProvider, preferencesHelperProvider, gsonProvider);
  }

  // Each provider's get() runs once per injected instance, and the four assignments do not depend
  // on one another. Because this class writes the fields directly and only shares a package with
  // AppApiHelper, those fields cannot be private there.
  @Override
  public void injectMembers(AppApiHelper instance) {
    instance.encryptionDecryptionAuthUtils = encryptionDecryptionAuthUtilsProvider.get();
    instance.encryptionDecryptionUtils = encryptionDecryptionUtilsProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.gson = gsonProvider.get();
  }

  // Static form used by AppApiHelper_Factory.get(); it takes the value directly, so no provider is
  // involved.
  public static void injectEncryptionDecryptionAuthUtils(AppApiHelper instance,
      AuthEncryptionUtils encryptionDecryptionAuthUtils) {
    instance.encryptionDecryptionAuthUtils = encryptionDecryptionAuthUtils;
  }

  public static void injectEncryptionDecryptionUtils(AppApiHelper instance,
      EncryptionUtils encryptionDecryptionUtils) {
    instance.encryptionDecryptionUtils = encryptionDecryptionUtils;
  }

  public static void injectPreferencesHelper(AppApiHelper instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  // The field gson holds the Gson instance. Its type must match the declaration
  // in AppApiHelper.
  public static void injectGson(AppApiHelper instance, Gson gson) {
    instance.gson = gson;
  }
}
