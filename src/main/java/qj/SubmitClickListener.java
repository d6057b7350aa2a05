package qj;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;

/** The form's "fetch document" button: sends the entered values to the issuer (needs a network). */
public final class SubmitClickListener implements View.OnClickListener {
    private final DigiDocFormActivity activity;

    public SubmitClickListener(DigiDocFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isNetworkConnected()) {
            activity.showToast("No internet connection");
            return;
        }
        activity.hideKeyboard();
        activity.getViewModel().fetchDocument();
    }
}
