package botview;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** An image picked from the gallery for the page: sent to it as a data URL. */
public final class GalleryResultRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final Intent data;

    public GalleryResultRunnable(BotViewActivityViewModel viewModel, Intent data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void run() {
        ImageResults.send(viewModel, data != null ? data.getData() : null);
    }
}
