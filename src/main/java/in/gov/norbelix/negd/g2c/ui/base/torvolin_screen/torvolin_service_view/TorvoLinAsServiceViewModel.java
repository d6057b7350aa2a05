/*
 * getIssuedDocuments loads stored documents on the io scheduler, receives them on the UI scheduler
 * and reports the first name match to the navigator. The navigator then calls back
 * setMatchedDocument, which fills the observable fields. The layout actions downloadDoc and retry
 * go through the navigator. openOrDownloadDoc opens a local file, or, once storage permission is
 * held, downloadDocument builds a form request from stored preferences and posts it.
 * DownloadResponseCallback receives the response, and handleResponseBody processes the body on a
 * new thread.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view;

import in.gov.norbelix.negd.g2c.R;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;



import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import androidx.core.app.ActivityCompat;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.AnalyticsUtils;
import ln.HttpClientProvider;
import utils.MpinUtils;

import androidx.core.content.PermissionChecker;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import tj.TorvoLinAsServiceNavigator;
import tj.DownloadResponseCallback;
import tj.ResponseBodyRunnable;

/**
 * Backs the TorvoLin-as-service screen. It finds an issued document in local storage, exposes
 * its state to the layout through observable fields, and posts the download request.
 */
public class TorvoLinAsServiceViewModel extends BaseViewModel<TorvoLinAsServiceNavigator> {
    public ObservableField<Boolean> isDownloaded = new ObservableField<>(false);
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);
    /**
     * Stays false until setMatchedDocument runs, so it remains false when no stored document
     * matches or when the lookup fails.
     */
    public ObservableField<Boolean> isFound = new ObservableField<>(false);
    public ObservableField<String> docName = new ObservableField<>("");
    public ObservableField<String> docIssuerName = new ObservableField<>("");
    public ObservableField<Integer> downloadPercentage = new ObservableField<>(0);
    private Handler handler;

    public TorvoLinAsServiceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // new Handler() binds to the Looper of the constructing thread, so the view model has to
        // be created on a thread that has one, such as the main thread.
        handler = new Handler();
    }

    public void getIssuedDocuments(String issuerId) {
        // Only documents of kind "I" are loaded. The subscription joins the composite disposable,
        // so clearing that disposable stops a pending lookup.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllDocuments("I")
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(documents -> {
                    // Runs on the UI scheduler, so the navigator callback that follows happens on
                    // the main thread.
                    checkForDocument(issuerId, documents);
                }, throwable -> {
                    // On failure only the log and the loading flag change, and no navigator method
                    // is called.
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    // Reports the first document whose name contains any of the '$'-separated keys
    private void checkForDocument(String issuerId, List<DocumentData> documentList) {

        // Documents are checked in list order, and the first one with any key in its name wins,
        // ignoring case. For "PAN$Aadhaar" the keys are "pan" and "aadhaar", so a document named
        // "Aadhaar Card" matches on "aadhaar". An empty key, as from "a$$b", matches every name
        // because contains("") is true. An empty list reports nothing.
        for (int i = 0; i < documentList.size(); i++) {
            String documentIssuerID = documentList.get(i).getName().toLowerCase();
            String[] ids = issuerId.toLowerCase().split("\\$");
            for (int j = 0; j < ids.length; j++) {
                if (documentIssuerID.contains(ids[j])) {
                    getNavigator().onDocumentMatched(documentList.get(i));
                    return;
                }
            }

        }
    }


    public void setMatchedDocument(DocumentData docData) {
        // Called back from the navigator after a match, and setting these fields updates the bound
        // layout.
        isFound.set(true);
        isDownloaded.set(docData.isDownloaded());
        docName.set(docData.getName());
        docIssuerName.set(docData.getIssuer());
    }

    public void downloadDoc() {
        // Layout action; the activity decides using the document it stored when the match was
        // reported.
        getNavigator().onDownloadDoc();
    }

    public void openOrDownloadDoc(DocumentData documentData, String deptID, String servID, String subsID, TorvoLinAsServiceActivity context) {

        // A downloaded document is opened from its stored local path. An IOException is only
        // printed, and no callback fires.
        if (documentData.isDownloaded) {
            try {
                DownloadedFilesHelper.openFile(context, new File(documentData.getLocalFilePath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The download starts only if storage permission is already held. When it is missing,
            // either a settings dialog or a permission request with code 1112 is shown, and the
            // download has to be triggered again.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AnalyticsUtils.openPermissionSettingsDialog(context, context.getResources().getString(R.string.allow_storage_permission));
                } else {
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                }
            } else {
                downloadDocument(documentData, deptID, servID, subsID);
            }
        }
    }

    public void downloadDocument(DocumentData selectedDoc, String deptId, String servId, String subsId) {
        DigiDownloadRequest request = new DigiDownloadRequest();
        // The user id comes from the user info JSON kept in an encrypted preference and decoded
        // with Gson.
        GeneralData data = new Gson().fromJson(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
        request.setDeptid(deptId);
        request.setSrvid(servId);
        request.setSubsid(subsId);
        request.setUserid(data.getUid());
        request.setUri(selectedDoc.getUri());
        request.setFilename(selectedDoc.name);
        // The tracker is the current time in milliseconds as text, so 1700000000123 becomes
        // "1700000000123".
        request.setTrkr(System.currentTimeMillis() + "");
        request.setPltfrm(MpinUtils.getMobileOS());
        // If these preferences are missing, the token falls back to an empty string and the
        // language to "en".
        request.setTkn(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        request.setLang(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
        request.setDid(MpinUtils.getDeviceId(context));
        request.setMod("app");
        request.setUtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        // The dialog is shown before the post, so progress reported during the download has a
        // visible bar.
        getNavigator().showProgressDialog();
        // Each request field is sent as a URL-encoded form parameter over the shared OkHttp
        // client. DownloadResponseCallback receives the response together with the document and
        // the request.
        com.androidnetworking.AndroidNetworking.post(in.gov.norbelix.negd.g2c.data.network.ApiEndPoint.resolve("https://api.service.example/torvoLinNewApi/ws1/doc"))
                .addUrlEncodeFormBodyParameter(request)
                .setOkHttpClient(HttpClientProvider.getOkHttpClient())
                .build()
                .getAsOkHttpResponse(new DownloadResponseCallback(this, selectedDoc, request));
    }

    public void handleResponseBody(okhttp3.Response downloadResponse, DocumentData selectedDocument, String folderPath) {
        // Each call starts its own thread, so the body is handled off the calling thread.
        new Thread(new ResponseBodyRunnable(this, downloadResponse, selectedDocument, folderPath)).start();
    }

    public void retry() {
        // Layout action that makes the navigator repeat the document search.
        getNavigator().onRetryClick();
    }

}
