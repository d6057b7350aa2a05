package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The contacts the page asked for: its callback gets (status, message, contacts JSON). */
public final class ContactsRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final String outgoingJson;
    private final String status;
    private final String message;
    private final String callback;

    public ContactsRunnable(BotViewActivityViewModel viewModel, String outgoingJson, String status, String message, String callback) {
        this.viewModel = viewModel;
        this.outgoingJson = outgoingJson;
        this.status = status;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsCallbacks.call(viewModel.webView, callback, status, message, outgoingJson);
    }
}
