package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh on the home: its data is loaded again; onHomeDataLoad stops the spinner. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final HomeActivity activity;

    public RefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.isNetworkConnected()) {
            activity.viewModel.getHomeData(activity);
        } else {
            activity.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
