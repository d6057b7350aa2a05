package botview;


import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivityViewModel;

/** Upload progress of a document sent to the locker, on the 0..100 progress bar. */
public final class ProgressRunnable implements Runnable {

    private final BotViewActivityViewModel viewModel;
    private final long progress;
    private final long totalSize;

    public ProgressRunnable(BotViewActivityViewModel viewModel, long progress, long totalSize) {
        this.viewModel = viewModel;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        if (totalSize > 0) {
            viewModel.updateProgressBar((int) (progress * 100 / totalSize));
        }
    }
}
