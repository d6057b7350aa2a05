package app.shared.core.web;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/**
 * The Torvolin page's "FileDownload" bridge: the page hands over a file to download (its address and
 * the form that fetches it: txn, uri, filename); with the permission to keep files it downloads,
 * otherwise the permission is asked for first (request 1106, after which download() runs).
 */
public class JsFileDownloader {
    private final TorvoLinWebViewScreen screen;
    private String url;
    private String form;

    public JsFileDownloader(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @JavascriptInterface
    public void download(String url, String form) {
        this.url = url;
        this.form = form;
        if (ContextCompat.checkSelfPermission(screen,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            screen.downloadOnUiThread();
        } else {
            ActivityCompat.requestPermissions(screen, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1106);
        }
    }

    /** Downloads the file the page handed over last. */
    public void download() {
        if (url != null) screen.startDownload(url, form);
    }
}
