package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The picked or captured image could not be read: the page's data callback gets "PNG". */
public final class ImagesFailRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public ImagesFailRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ImageResults.fail(viewModel, "PNG");
    }
}
