package app.common.base.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.soldenex.umang.activities.TorvolinFolder;

/** Pull to refresh: reloads the folder from the server. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TorvolinFolder activity;

    public RefreshListener(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TorvolinFolder.fetchDocumentList(activity);
    }
}
