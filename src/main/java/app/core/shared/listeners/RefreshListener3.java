package app.core.shared.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** Pull to refresh: the issued documents load again. */
public class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    private final TorvoLinIssuedDocScreen screen;

    public RefreshListener3(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        screen.loadIssuedDocs();
    }
}
