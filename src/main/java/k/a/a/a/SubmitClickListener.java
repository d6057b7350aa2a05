package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.DLDocFormActivity;

/** "Get document": checks the form and asks the issuer for the document. */
public class SubmitClickListener implements View.OnClickListener {
    private final DLDocFormActivity activity;

    public SubmitClickListener(DLDocFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DLDocFormActivity.accessSubmitForm(activity);
    }
}
