package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.DLDocFormActivity;

/** Retry: loads the document's search fields again. */
public class DocFormRetryListener implements View.OnClickListener {
    private final DLDocFormActivity activity;

    public DocFormRetryListener(DLDocFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DLDocFormActivity.accessFetchDocuments(activity);
    }
}
