package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The device location for the page: its callback gets (status, "lat,long"). */
public final class LocationRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String status;
    private final String data;
    private final String callback;

    public LocationRunnable(BotViewActivityViewModel viewModel, String status, String data, String callback) {
        this.viewModel = viewModel;
        this.status = status;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, callback, status, data);
    }
}
