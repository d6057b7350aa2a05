package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The camera photo of an image-select request: sent to the page as a data URL. */
public final class ImageCaptureCodeRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public ImageCaptureCodeRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ImageResults.send(viewModel, ImageCaptureRunnable.capturedImage(viewModel));
    }
}
