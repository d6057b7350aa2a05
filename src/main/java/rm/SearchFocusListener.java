package rm;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;

/** Leaving the service directory's search box (empty) shows the whole list again. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    private final ServiceDirectoryActivity activity;

    public SearchFocusListener(ServiceDirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && view instanceof androidx.appcompat.widget.SearchView
                && ((androidx.appcompat.widget.SearchView) view).getQuery().length() == 0
                && activity.serviceListFragment != null) {
            activity.serviceListFragment.filter("");
        }
    }
}
