package botview;

import android.net.Uri;
import android.util.Base64;

import java.io.FileNotFoundException;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;
import utils.AppLogger;
import utils.ImageUtils;

/**
 * Hands a picked or captured image to the chat bot page: scaled down, as a JPEG data URL to the
 * page's pending request; "FNF" (not found) or "PNG" (not readable) to its pending data callback.
 */
final class ImageResults {

    /** Longest side, in pixels, of an image sent to the page. */
    static final int IMAGE_SIZE = 1024;
    static final int IMAGE_QUALITY = 80;

    private ImageResults() {
    }

    static void send(BotViewActivityViewModel viewModel, Uri uri) {
        if (uri == null) {
            fail(viewModel, "FNF");
            return;
        }
        try {
            byte[] bytes = ImageUtils.compressImage(ImageUtils.rescaleImage(viewModel.activity, uri, IMAGE_SIZE), IMAGE_QUALITY);
            String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestId, "data:image/jpeg;base64," + base64);
        } catch (FileNotFoundException e) {
            AppLogger.e(e.toString());
            fail(viewModel, "FNF");
        } catch (Exception e) {
            AppLogger.e(e.toString());
            fail(viewModel, "PNG");
        }
    }

    static void fail(BotViewActivityViewModel viewModel, String error) {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestData, error);
    }
}
