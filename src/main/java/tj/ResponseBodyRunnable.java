package tj;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;
import okhttp3.Response;
import utils.DateUtils;
import utils.DownloadedFilesHelper;

/**
 * Writes a downloaded locker document into the user's download folder, reporting progress, then
 * marks it downloaded and opens it; a failure reports the download as failed.
 */
public final class ResponseBodyRunnable implements Runnable {
    private final TorvoLinAsServiceViewModel viewModel;
    private final Response response;
    private final DocumentData document;
    private final String folderPath;

    public ResponseBodyRunnable(TorvoLinAsServiceViewModel viewModel, Response response, DocumentData document, String folderPath) {
        this.viewModel = viewModel;
        this.response = response;
        this.document = document;
        this.folderPath = folderPath;
    }

    @Override
    public void run() {
        String userId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        File target = DateUtils.getDownloadPathFrom(document.getUri(), document.getMime(), userId, viewModel.context);
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs()) {
            viewModel.getNavigator().onDownloadError();
            response.close();
            return;
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
            long total = response.body().contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                written += count;
                if (total > 0) {
                    viewModel.getNavigator().updateProgress((int) (written * 100 / total));
                }
            }
            out.flush();
            document.setDownloaded(true);
            viewModel.getNavigator().onDownloadSuccess();
            DownloadedFilesHelper.openFile(viewModel.context, target);
        } catch (Exception e) {
            viewModel.getNavigator().onDownloadError();
        } finally {
            response.close();
        }
    }
}
