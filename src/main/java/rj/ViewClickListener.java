package rj;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;

/** The issuer search screen's back button. */
public final class ViewClickListener implements View.OnClickListener {
    private final DigiDocSearchActivity activity;

    public ViewClickListener(DigiDocSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
