package allservices;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

/**
 * The search box of the all services screen: while it has focus the category row is hidden and
 * the flat list shown (the search runs over it); losing focus brings the row back.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    private final AllServicesActivity activity;

    public QueryFocusListener(AllServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (activity.binding == null) {
            return;
        }
        if (hasFocus) {
            activity.binding.categoryRecyclerView.setVisibility(View.GONE);
            activity.binding.sectionRecyclerView.setVisibility(View.GONE);
            activity.binding.serviceRecyclerView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.categoryRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
