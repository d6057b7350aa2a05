package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** A Base64 answer for the page's pending request, without line breaks. */
public final class Base64LogsRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String data;

    public Base64LogsRunnable(BotViewActivityViewModel viewModel, String data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, BotViewActivity.pendingRequestId, data != null ? data.replaceAll("\\s+", "") : "");
    }
}
