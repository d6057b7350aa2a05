/*
 * Produces ChatActivityViewModel instances on demand. get pulls a data manager and a scheduler
 * provider from the two providers, casts them, and passes them to the module's provide method
 * through the static helper. The helper rejects a null result with a NullPointerException carrying
 * the message shown, so a caller never receives null.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

public final class ChatActivityModule_ProvideChatActivityViewModelFactory implements Factory {
  private final ChatActivityModule module;

  private final Provider dataManagerProvider;

  private final Provider schedulerProviderProvider;

  public ChatActivityModule_ProvideChatActivityViewModelFactory(ChatActivityModule module,
      Provider dataManagerProvider,
      Provider schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChatActivityViewModel get() {
    // Both providers are asked again on every get, so whether dependencies are shared between view
    // models depends on those providers.
    return provideChatActivityViewModel(module, (AppDataManager) dataManagerProvider.get(), (SchedulerProvider) schedulerProviderProvider.get());
  }

  public static ChatActivityModule_ProvideChatActivityViewModelFactory create(
      ChatActivityModule module, Provider dataManagerProvider,
      Provider schedulerProviderProvider) {
    return new ChatActivityModule_ProvideChatActivityViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ChatActivityViewModel provideChatActivityViewModel(ChatActivityModule instance,
      AppDataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideChatActivityViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
