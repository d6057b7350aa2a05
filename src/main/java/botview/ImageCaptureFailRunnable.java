package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** A camera photo that could not be handed over: the user is told and the page gets "PNG". */
public final class ImageCaptureFailRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public ImageCaptureFailRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.activity.showToast(viewModel.activity.getResources().getString(2131953360));
        ImageResults.fail(viewModel, "PNG");
    }
}
