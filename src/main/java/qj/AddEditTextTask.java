package qj;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

/** Adds a text field of the document's search form under the fields already shown. */
public final class AddEditTextTask implements Runnable {
    private final DigiDocFormActivity activity;
    private final CustomEditTextView view;

    public AddEditTextTask(DigiDocFormActivity activity, CustomEditTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.getParentContainer().addView(view);
        activity.hideLoading();
    }
}
