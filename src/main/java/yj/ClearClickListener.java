package yj;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;

/** The clear button of the global search box: empties the box (the keyword lists come back). */
public final class ClearClickListener implements View.OnClickListener {
    private final GlobalSearchActivity activity;

    public ClearClickListener(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.b.setText("");
    }
}
