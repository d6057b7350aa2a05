package botview;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** No biometric capture device is attached: the user is asked to connect one. */
public final class BioDeviceRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public BioDeviceRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        AnalyticsUtils.showInfoDialog(viewModel.activity, "Please check your biometric device is properly connected and try again.");
        if (viewModel.getNavigator() != null) {
            viewModel.getNavigator().hideLoader();
        }
    }
}
