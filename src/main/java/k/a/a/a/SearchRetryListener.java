package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.DLSearchDocActivity;

/** Retry: loads the issuers again. */
public class SearchRetryListener implements View.OnClickListener {
    private final DLSearchDocActivity activity;

    public SearchRetryListener(DLSearchDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DLSearchDocActivity.accessLoadIssuers(activity);
    }
}
