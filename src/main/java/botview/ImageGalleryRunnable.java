package botview;

import android.content.Intent;
import android.net.Uri;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** The image the page asked to pick from the gallery (the first one of a multiple pick): sent to it as a data URL. */
public final class ImageGalleryRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final Intent data;

    public ImageGalleryRunnable(BotViewActivityViewModel viewModel, Intent data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void run() {
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
            if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                uri = data.getClipData().getItemAt(0).getUri();
            }
        }
        ImageResults.send(viewModel, uri);
    }
}
