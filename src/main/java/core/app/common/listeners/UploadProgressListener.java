package core.app.common.listeners;

import app.shared.core.utils.ProgressRequestBody;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;
import java.io.File;

/** The file's upload: its progress shows in the dialog. */
public class UploadProgressListener implements ProgressRequestBody.UploadCallbacks {
    private final TorvoLinUploadedDocScreen screen;
    private final File file;

    public UploadProgressListener(TorvoLinUploadedDocScreen screen, File file) {
        this.screen = screen;
        this.file = file;
    }

    @Override
    public void onError() {
        screen.handler.post(new HideProgressRunnable(screen));
    }

    @Override
    public void onFinish() {
        screen.handler.post(() -> screen.updateProgress(100));
    }

    @Override
    public void onProgressUpdate(int percentage) {
        screen.handler.post(() -> screen.updateProgress(percentage));
    }
}
