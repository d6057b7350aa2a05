package sessions;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import utils.AnalyticsUtils;

/** The sessions screen: kind 0 the back button; kind 1 "log out of all sessions". */
public final class SessionClickListener implements View.OnClickListener {
    private final SessionActivity activity;
    private final int kind;

    public SessionClickListener(SessionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        if (activity.tokens == null || activity.tokens.isEmpty()) {
            return;
        }
        AnalyticsUtils.sendClickEventAnalytics(activity, null, "Delete All Sessions Button", "clicked", "Session Screen");
        activity.showLoading();
        activity.getViewModel().doSessionLogout(null, activity.tokens);
    }
}
