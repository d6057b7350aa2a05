package wl;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;

/** Leaving an empty search box lists every service again. */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    private final LikedServicesActivity activity;

    public SearchFocusListener(LikedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && view instanceof androidx.appcompat.widget.SearchView
                && ((androidx.appcompat.widget.SearchView) view).getQuery().length() == 0) {
            activity.serviceAdapter.filter("");
        }
    }
}
