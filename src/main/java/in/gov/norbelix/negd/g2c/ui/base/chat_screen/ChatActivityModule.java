/*
 * Builds a new ChatActivityViewModel from the given data manager and scheduler provider on every
 * call.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import schedulers.SchedulerProvider;

public class ChatActivityModule {
    public ChatActivityViewModel provideChatActivityViewModel(AppDataManager dataManager,
                                                         SchedulerProvider schedulerProvider){
        return new ChatActivityViewModel(dataManager,schedulerProvider);
    }
}
