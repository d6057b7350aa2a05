package botview;

import android.net.Uri;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** A photo taken with the camera for the page (saved where PrefCameraImgURI points): sent to it as a data URL. */
public final class ImageCaptureRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public ImageCaptureRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ImageResults.send(viewModel, capturedImage(viewModel));
    }

    /** Where the camera was told to save the photo; null when nothing was stored. */
    static Uri capturedImage(BotViewActivityViewModel viewModel) {
        String uri = viewModel.getDataManager().getStringPreference(PREF_CAMERA_IMAGE_URI, "");
        return uri == null || uri.isEmpty() ? null : Uri.parse(uri);
    }

    public static final String PREF_CAMERA_IMAGE_URI = "PrefCameraImgURI";
}
