package yj;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;

/**
 * The keyboard's search (or enter) key in the global search box: a non-empty text is saved as a
 * recent search and searched for.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final GlobalSearchActivity activity;

    public EditorActionListener(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && !enter) {
            return false;
        }
        String text = view.getText().toString().trim();
        if (text.isEmpty()) {
            return true;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast(activity.getString(in.gov.norbelix.negd.g2c.R.string.no_internet_connection));
            return true;
        }
        activity.viewModel.insertRecentSearch(text);
        activity.showLoading();
        activity.performSearch();
        return true;
    }
}
