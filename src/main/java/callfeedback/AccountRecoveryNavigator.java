package callfeedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/** The "MyCall" link: opens the page the server named (PREF_TRAI_MYCALL_REDIRECT_URL). */
public final class AccountRecoveryNavigator implements View.OnClickListener {

    private final CallFeedbackActivity activity;

    public AccountRecoveryNavigator(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = activity.mCallFeedbackViewModel.getDataManager()
                .getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_REDIRECT_URL, "");
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            activity.showToast("No app can open " + url);
        }
    }
}
