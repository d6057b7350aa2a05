package app.appbar.search;

import android.text.Editable;
import android.view.View;

/**
 * Callbacks for a search field. AppBarSearchWatcher calls afterTextChanged with the trimmed query
 * after a delay.
 */
public interface SearchListener {
    /**
     * Override to handle the searched string
     *
     * @param action the search action performed
     * @param query the current query string
     */
    void onSearchActioned(int action, String query);

    /**
     * Override to handle search as per your need
     *
     * @param text text entered in search
     * @param query Query string
     */
    void afterTextChanged(Editable text, String query);

    /**
     * Override to handle close
     */
    void onSearchCloseClicked(View view);

}
