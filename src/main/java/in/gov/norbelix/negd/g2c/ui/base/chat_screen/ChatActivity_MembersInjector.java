/*
 * Fills a ChatActivity's injected fields. injectMembers first sets the fragment dispatching
 * injector through BaseActivityInjector, then stores the provider's view model in the activity's
 * viewModel field. The Object overload only casts and delegates, so passing anything other than a
 * ChatActivity throws ClassCastException.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivityInjector;

public final class ChatActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider fragmentInjectorProvider;

  private final javax.inject.Provider viewModelProvider;

  public ChatActivity_MembersInjector(
      javax.inject.Provider fragmentInjectorProvider,
      javax.inject.Provider viewModelProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider fragmentInjectorProvider,
      javax.inject.Provider viewModelProvider) {
    return new ChatActivity_MembersInjector(fragmentInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChatActivity instance, ChatActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public void injectMembers(Object instance) {
    injectMembers((ChatActivity) instance);
  }

  public void injectMembers(ChatActivity instance) {
    // Each injection asks both providers for a value at that moment.
    BaseActivityInjector.injectFragmentDispatchingAndroidInjector(instance, (DispatchingAndroidInjector) fragmentInjectorProvider.get());
    injectViewModel(instance, (ChatActivityViewModel) viewModelProvider.get());
  }
}
