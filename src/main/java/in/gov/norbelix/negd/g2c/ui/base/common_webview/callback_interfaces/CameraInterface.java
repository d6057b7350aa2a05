package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/**
 * The page's camera bridge, registered as "Camera": pick or take an image, record a video or a
 * voice note. The callback the page names is kept in CommonWebViewActivity.pendingPhoneNumber;
 * a missing permission is asked for first (1119 image, 1118 video, 1117 audio), and the screen
 * goes on once it is granted.
 */
public class CameraInterface {

    private final CommonWebViewActivity activity;

    public CameraInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void selectImages(String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        if (granted(Manifest.permission.CAMERA)) {
            activity.runOnUiThread(activity::selectImages);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1119);
        }
    }

    @JavascriptInterface
    public void recordVideo(String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        if (granted(Manifest.permission.CAMERA)) {
            activity.runOnUiThread(activity::startRecordVideo);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1118);
        }
    }

    @JavascriptInterface
    public void recordAudio(String callback) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        if (granted(Manifest.permission.RECORD_AUDIO)) {
            activity.runOnUiThread(activity::startRecordAudio);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1117);
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
