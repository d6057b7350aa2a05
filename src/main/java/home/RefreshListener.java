package home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** Pull-to-refresh on home: loads the services again; onHomeDataLoad stops the spinner. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeNewActivity activity;

    public RefreshListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.isNetworkConnected()) {
            activity.viewModel.getAllDepartmentsData(activity);
        } else {
            activity.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
