package tj;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceViewModel;
import okhttp3.Response;
import utils.DateUtils;

/**
 * The locker's reply to a document download: a successful body is saved (off the main thread)
 * into the user's download folder; anything else reports the download as failed.
 */
public final class DownloadResponseCallback implements OkHttpResponseListener {
    private final TorvoLinAsServiceViewModel viewModel;
    private final DocumentData document;
    private final DigiDownloadRequest request;

    public DownloadResponseCallback(TorvoLinAsServiceViewModel viewModel, DocumentData document, DigiDownloadRequest request) {
        this.viewModel = viewModel;
        this.document = document;
        this.request = request;
    }

    @Override
    public void onResponse(Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            viewModel.getNavigator().onDownloadError();
            return;
        }
        String userId = ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        String folderPath = DateUtils.getDownloadPathFrom(document.getUri(), document.getMime(), userId, viewModel.context)
                .getParentFile().getAbsolutePath();
        viewModel.handleResponseBody(response, document, folderPath);
    }

    @Override
    public void onError(ANError anError) {
        viewModel.getNavigator().onDownloadError();
    }
}
