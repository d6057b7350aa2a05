package core.app.common.listeners;

import android.view.View;

import app.common.base.tasks.LockerListCallback;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;
import org.json.JSONObject;

/**
 * The uploaded documents of the folder (getlistuploaddocs): listed (none shows "no result"); an expired link
 * (DGL0016) first renews the token.
 */
public class DocListCallback extends LockerListCallback {
    private final TorvoLinUploadedDocScreen screen;

    public DocListCallback(TorvoLinUploadedDocScreen screen) {
        super(screen, screen.files);
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        screen.refreshLayout.setRefreshing(false);
        super.onPostCompleted(response);
    }

    @Override
    protected void renewToken() {
        screen.fetchRtkn();
    }

    @Override
    protected void listed(JSONObject pd) {
        screen.uploadPath = pd.optString("directory", screen.uploadPath);
        screen.noResultLayout.setVisibility(screen.files.isEmpty() ? View.VISIBLE : View.GONE);
        screen.adapter.notifyDataSetChanged();
    }
}
