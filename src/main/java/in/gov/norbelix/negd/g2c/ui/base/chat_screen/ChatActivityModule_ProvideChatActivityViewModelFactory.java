package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import data.DataManager;

import ic.c_2;
import ic.e_2;

import qp.a_2;

import schedulers.SchedulerProvider;

/**
 * Builds a new ChatActivityViewModel on every get(), reading both dependencies from their
 * providers at that moment.
 */
public final class ChatActivityModule_ProvideChatActivityViewModelFactory implements c_2 {
  private final ChatActivityModule module;

  private final a_2 dataManagerProvider;

  private final a_2 schedulerProviderProvider;

  public ChatActivityModule_ProvideChatActivityViewModelFactory(ChatActivityModule module,
      a_2 dataManagerProvider,
      a_2 schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChatActivityViewModel get() {
    // The providers are untyped, so their results are cast here. A provider bound to the wrong
    // type fails with ClassCastException.
    return provideChatActivityViewModel(module, (DataManager) dataManagerProvider.get(), (SchedulerProvider) schedulerProviderProvider.get());
  }

  public static ChatActivityModule_ProvideChatActivityViewModelFactory create(
      ChatActivityModule module, a_2 dataManagerProvider,
      a_2 schedulerProviderProvider) {
    return new ChatActivityModule_ProvideChatActivityViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ChatActivityViewModel provideChatActivityViewModel(ChatActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The message records that the module method must not return null.
    return e_2.checkNotNull(instance.provideChatActivityViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
