package com.app.core.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.soldenex.umang.activities.TorvolinAsServiceScreen;

/**
 * Download (or Open, once downloaded): the document is fetched, with the permission to keep it (request 1112
 * asks for it first), or opened.
 */
public class DownloadClickListener implements View.OnClickListener {
    private final TorvolinAsServiceScreen screen;

    public DownloadClickListener(TorvolinAsServiceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.document == null || screen.document.getUri() == null || screen.document.getUri().isEmpty()) return;
        if (TorvolinAsServiceScreen.accessIsDocumentDownloaded(screen, screen.document)) {
            TorvolinAsServiceScreen.accessOpenDocument(screen, screen.document);
        } else if (ContextCompat.checkSelfPermission(screen,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            screen.new DownloadTask(screen.document).execute();
        } else {
            ActivityCompat.requestPermissions(screen, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
        }
    }
}
