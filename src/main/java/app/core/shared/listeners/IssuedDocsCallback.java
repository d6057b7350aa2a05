package app.core.shared.listeners;

import android.view.View;

import app.common.base.tasks.LockerListCallback;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;
import org.json.JSONObject;

/**
 * The issued documents (getlistissueddoc): listed (none shows "no result"); an expired link (DGL0016) first
 * renews the token; no reply leaves the list as it is.
 */
public class IssuedDocsCallback extends LockerListCallback {
    private final TorvoLinIssuedDocScreen screen;

    public IssuedDocsCallback(TorvoLinIssuedDocScreen screen) {
        super(screen, screen.documents);
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        screen.swipeRefresh.setRefreshing(false);
        super.onPostCompleted(response);
    }

    @Override
    protected void renewToken() {
        screen.refreshToken();
    }

    @Override
    protected void listed(JSONObject pd) {
        screen.noResultLayout.setVisibility(screen.documents.isEmpty() ? View.VISIBLE : View.GONE);
        screen.adapter.notifyDataSetChanged();
    }
}
