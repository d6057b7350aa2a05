package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.FAQBrowserActivity;

/** Retry: loads the help page again. */
public class FAQBrowserRetryClickListener implements View.OnClickListener {
    private final FAQBrowserActivity activity;

    public FAQBrowserRetryClickListener(FAQBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FAQBrowserActivity.getRetryLayout(activity).setVisibility(View.GONE);
        FAQBrowserActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        FAQBrowserActivity.getWebView(activity).loadUrl(FAQBrowserActivity.getUrl(activity));
    }
}
