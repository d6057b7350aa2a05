package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.DLSelectIssuedActivity;

/** Retry: loads the issuer's document types again. */
public class ProvidersRetryListener implements View.OnClickListener {
    private final DLSelectIssuedActivity activity;

    public ProvidersRetryListener(DLSelectIssuedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DLSelectIssuedActivity.accessLoadProviders(activity);
    }
}
