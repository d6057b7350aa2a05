package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** A document locker answer (a file's JSON) for the page's pending request. */
public final class DigiLogsRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String data;

    public DigiLogsRunnable(BotViewActivityViewModel viewModel, String data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestId, data);
    }
}
