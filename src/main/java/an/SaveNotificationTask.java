package an;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashViewModel;

import utils.LogUtils;

/** Stores a received notification in the local database, on the thread that runs it. */
public final class SaveNotificationTask implements Runnable {
    private final SplashViewModel viewModel;
    private final NotificationData notificationData;

    public SaveNotificationTask(SplashViewModel viewModel, NotificationData notificationData) {
        this.viewModel = viewModel;
        this.notificationData = notificationData;
    }

    @Override
    public void run() {
        try {
            ((AppDataManager) viewModel.getDataManager()).saveNotification(notificationData).blockingFirst();
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }
}
