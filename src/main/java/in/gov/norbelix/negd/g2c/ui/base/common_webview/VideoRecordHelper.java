package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;

/**
 * Receives, on the main thread, the end of an NDLI document download from NdliDocDownloadService
 * (what 100, obj the answer's JSON) and hands the answer to the page's download callback.
 */
public final class VideoRecordHelper extends Handler {

    public static final int DOWNLOAD_COMPLETED = 100;

    private final CommonWebViewActivity activity;

    public VideoRecordHelper(CommonWebViewActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DOWNLOAD_COMPLETED && msg.obj != null) {
            JsBridgeHelper.call(activity, NdliInterface.docDownloadCallbackMethod, msg.obj.toString());
        }
    }
}
