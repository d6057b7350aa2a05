package yj;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import app.shared.core.util.AfterTextWatcher;

/**
 * The global search box: the clear button shows while there is text; emptying the box hides the
 * results and brings back the recent and trending keywords.
 */
public final class SearchTextWatcher extends AfterTextWatcher {
    private final GlobalSearchActivity activity;

    public SearchTextWatcher(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.binding == null) {
            return;
        }
        boolean empty = s == null || s.toString().trim().isEmpty();
        activity.binding.i.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            activity.keywordClicked = false;
            activity.binding.q.setVisibility(View.GONE);
            activity.binding.o.setVisibility(View.GONE);
            activity.binding.p.setVisibility(View.GONE);
            activity.binding.n.setVisibility(View.GONE);
            activity.binding.t.setVisibility(View.VISIBLE);
            if (activity.recentSearchAdapter != null && activity.recentSearchAdapter.getItemCount() > 0) {
                activity.binding.m.setVisibility(View.VISIBLE);
                activity.binding.v.setVisibility(View.VISIBLE);
            }
        }
    }
}
