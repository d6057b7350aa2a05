package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** An answer for the page function the page named. */
public final class LogsWithCallbackRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String callback;
    private final String data;

    public LogsWithCallbackRunnable(BotViewActivityViewModel viewModel, String callback, String data) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, callback, data);
    }
}
