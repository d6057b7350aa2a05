package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** An answer for the page's pending request (its callback gets the data). */
public final class LogsRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String data;

    public LogsRunnable(BotViewActivityViewModel viewModel, String data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestId, data);
    }
}
