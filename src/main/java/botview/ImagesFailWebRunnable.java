package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The image request failed: the page's pending request gets "F". */
public final class ImagesFailWebRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public ImagesFailWebRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestId, "F");
    }
}
