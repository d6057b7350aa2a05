package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.DownloadInterface;

/**
 * Receives, on the main thread, the end of a book chapter download from BookDownloadService
 * (what 100, obj the answer's JSON) and hands the answer to the page's chapter download callback.
 */
public final class AudioRecordHelper extends Handler {

    public static final int DOWNLOAD_COMPLETED = 100;

    private final CommonWebViewActivity activity;

    public AudioRecordHelper(CommonWebViewActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DOWNLOAD_COMPLETED && msg.obj != null) {
            activity.sendChapterDownloadCallback("S", msg.obj.toString(), DownloadInterface.chapterDownloadResponse);
        }
    }
}
