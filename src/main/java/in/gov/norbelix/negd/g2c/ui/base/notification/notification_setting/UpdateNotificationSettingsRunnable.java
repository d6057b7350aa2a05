package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

/**
 * Sends the chosen notification kinds: transactions says whether transaction notifications stay
 * on (ntft), promotions whether promotional ones do (ntfp). The kind stored afterwards is "all",
 * "trans", "promo" or "none".
 */
public final class UpdateNotificationSettingsRunnable implements Runnable {
    private final SettingNotificationViewModel viewModel;
    private final boolean transactions;
    private final boolean promotions;
    private final Context context;

    public UpdateNotificationSettingsRunnable(SettingNotificationViewModel viewModel, boolean transactions, boolean promotions, Context context) {
        this.viewModel = viewModel;
        this.transactions = transactions;
        this.promotions = promotions;
        this.context = context;
    }

    @Override
    public void run() {
        String kind;
        if (transactions && promotions) {
            kind = "all";
        } else if (transactions) {
            kind = "trans";
        } else if (promotions) {
            kind = "promo";
        } else {
            kind = "none";
        }
        String mobileNumber = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
        viewModel.doUpdateNotification(context, mobileNumber, String.valueOf(promotions), String.valueOf(transactions), kind);
    }
}
