package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivityInjector;

/**
 * Sets the fragment injector and then the view model on a ChatActivity.
 */
public final class ChatActivity_MembersInjector implements fc.a_2 {
  private final qp.a_2 fragmentInjectorProvider;

  private final qp.a_2 viewModelProvider;

  public ChatActivity_MembersInjector(
      qp.a_2 fragmentInjectorProvider,
      qp.a_2 viewModelProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static fc.a_2 create(
      qp.a_2 fragmentInjectorProvider,
      qp.a_2 viewModelProvider) {
    return new ChatActivity_MembersInjector(fragmentInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChatActivity instance, ChatActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public void injectMembers(Object instance) {
    // The untyped entry point casts its argument. Passing anything other than a ChatActivity
    // throws ClassCastException.
    injectMembers((ChatActivity) instance);
  }

  public void injectMembers(ChatActivity instance) {
    // The fragment injector is set before the view model.
    BaseActivityInjector.injectFragmentDispatchingAndroidInjector(instance, (DispatchingAndroidInjector) fragmentInjectorProvider.get());
    injectViewModel(instance, (ChatActivityViewModel) viewModelProvider.get());
  }
}
