package com.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TorvolinAsServiceScreen;

/** Retry: the issued documents load again. */
public class ClickableLayoutListener implements View.OnClickListener {
    private final TorvolinAsServiceScreen screen;

    public ClickableLayoutListener(TorvolinAsServiceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TorvolinAsServiceScreen.accessRetryLayout(screen).setVisibility(View.GONE);
        TorvolinAsServiceScreen.accessProgressLayout(screen).setVisibility(View.VISIBLE);
        TorvolinAsServiceScreen.accessFetchIssuedDocuments(screen);
    }
}
