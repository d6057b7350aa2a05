package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;

/**
 * The page needs a logged-in user: the service is kept as the one to reopen after login (the
 * values the login screen reads, with value "100"; clickPath, when given, as the page to open) and
 * the login screen replaces this one.
 */
public final class StartLoginTask implements Runnable {

    private final String clickPath;
    private final CommonWebViewActivity activity;

    public StartLoginTask(String clickPath, CommonWebViewActivity activity) {
        this.clickPath = clickPath;
        this.activity = activity;
    }

    @Override
    public void run() {
        DataManager dataManager = activity.getViewModel().getDataManager();
        String url = clickPath != null && !clickPath.isEmpty() ? clickPath : activity.serviceUrl;
        dataManager.writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, activity.serviceId != null ? activity.serviceId : "");
        dataManager.writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, url != null ? url : "");
        dataManager.writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, activity.serviceName != null ? activity.serviceName : "");
        dataManager.writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, activity.serviceLanguage != null ? activity.serviceLanguage : "");
        dataManager.writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
