package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** An audio recording that failed: the page's data callback gets "F". */
public final class AudioFailRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;

    public AudioFailRunnable(BotViewActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestData, "F");
    }
}
