package an;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

import utils.LogUtils;

/**
 * Looks up the service a notification names in the local database (on the thread that runs it)
 * and keeps it in the splash screen's serviceData; null when the service is unknown.
 */
public final class ServiceFetchTask implements Runnable {
    private final SplashActivity activity;
    private final String serviceId;

    public ServiceFetchTask(SplashActivity activity, String serviceId) {
        this.activity = activity;
        this.serviceId = serviceId;
    }

    @Override
    public void run() {
        try {
            activity.serviceData = ((AppDataManager) activity.getViewModel().getDataManager()).getSeviceForNotification(serviceId);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            activity.serviceData = null;
        }
    }
}
