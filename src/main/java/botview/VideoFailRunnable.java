package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** A video recording that failed: the page's callback gets "F". */
public final class VideoFailRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String callback;

    public VideoFailRunnable(BotViewActivityViewModel viewModel, String callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, callback, "F");
    }
}
