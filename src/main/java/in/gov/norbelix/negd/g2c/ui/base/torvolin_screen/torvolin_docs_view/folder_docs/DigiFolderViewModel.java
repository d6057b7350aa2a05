/*
 * Loads a folder's document listing and runs uploads into it. getUploadedDirDocs fetches the
 * listing on the io scheduler, then on the ui scheduler marks each document "U" and sets its
 * downloaded flag from the locally saved files. It posts the list to mListMutableLiveData and
 * reports the directory to the navigator. uploadDigiDoc appends a placeholder DocumentData to
 * observableArrayList, then sends the file while onProgress writes percentages into that
 * placeholder. On the success code the placeholder is filled and the tokens are saved before the
 * navigator reloads the listing. The documentData field is shared by these steps and tracks only
 * the most recent upload.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.AppLogger;
import utils.AnalyticsUtils;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import navigation.DigiFolderNavigator;

import listeners.ProgressListener;

public class DigiFolderViewModel extends BaseViewModel<DigiFolderNavigator> implements ProgressListener {

    /**
     * The row of the latest upload. onProgress and onUploadResponseSaveTokens write to it, and a
     * second upload replaces it.
     */
    private DocumentData documentData;
    /**
     * The activity treats its last element as the row being uploaded.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<DocumentData>> mListMutableLiveData = new MutableLiveData<>();

    public DigiFolderViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<DocumentData> getObservableArrayList() {
        return observableArrayList;
    }

    public void addDocumnts(List<DocumentData> documents) {
        // Replaces the whole content; duplicates in the input are kept.
        observableArrayList.clear();
        observableArrayList.addAll(documents);
    }

    /**
     * Builds the expected local file name from the uri plus an extension chosen by MIME type. For
     * example, uri "abc" with "image/jpg" or "image/jpeg" gives "abc.jpeg", and any unlisted type
     * gives "abc.txt". The match is an exact, case-sensitive list lookup.
     */
    private boolean isFilePresent(ArrayList<String> downloadedFileList, DocumentData documentData) {
        String checkStr = documentData.getUri();
        String fileId = "application/pdf".equalsIgnoreCase(documentData.getMime()) ? checkStr + ".pdf" :
                "image/png".equalsIgnoreCase(documentData.getMime()) ? checkStr + ".png" :
                        "image/jpg".equalsIgnoreCase(documentData.getMime()) ? checkStr + ".jpeg" :
                                "image/jpeg".equalsIgnoreCase(documentData.getMime()) ? checkStr + ".jpeg" : checkStr + ".txt";

        if (downloadedFileList.contains(fileId)) {
            return true;
        } else {
            return false;
        }
    }

    public void getUploadedDirDocs(String folderId) {
        // The downloaded-file list is read once, before the request, for the stored user id. The
        // response callback checks against this snapshot.
        ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(this.context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

        UploadedDocsRequest request = new UploadedDocsRequest();
        request.init(context, getDataManager());
        // The tracker value is the current time in milliseconds, as a string.
        request.setTrkr(System.currentTimeMillis() + "");
        request.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        request.setId(folderId);
        getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(uploadedDocsResponse -> onUploadedDocsResponse(downloadedFileList, uploadedDocsResponse), this::onUploadedDocsError));
    }

    /**
     * Every document is typed "U". The downloaded flag is only set when the local list is
     * non-empty; otherwise it keeps its parsed value. Any exception, including a null document
     * list, shows a toast, reports an empty directory and clears loading.
     */
    private void onUploadedDocsResponse(ArrayList downloadedFileList,String uploadedDocsResponse) throws Exception {
        try {
            IssuedDocResponse response = ResponseParser.getNormalResponseClass(uploadedDocsResponse, IssuedDocResponse.class, context, 1);
            // When pd is null, nothing is posted and an empty directory is passed to the navigator.
            if (response.getmPd() != null) {
                String directory = response.getmPd().getDirectory();
                for (int i = 0; i < response.getmPd().getmDocumentDataList().size(); i++) {
                    response.getmPd().getmDocumentDataList().get(i).setDocumentType("U");
                    if(downloadedFileList.size()>0) {
                        response.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList, response.getmPd().getmDocumentDataList().get(i)));
                    }
                }
                mListMutableLiveData.setValue(response.getmPd().getmDocumentDataList());
                getNavigator().onFetchedDocuments(directory);
            } else {
                getNavigator().onFetchedDocuments("");
            }
        } catch (Exception ex) {
            // The inner try keeps a failing toast from stopping the navigator call.
            try {
                Toast.makeText(context, context.getString(R.string.tech_prob), Toast.LENGTH_LONG).show();
            }catch (Exception ex1){}
            getNavigator().onFetchedDocuments("");
            setIsLoading(false);
        }
    }

    private void onUploadedDocsError(Throwable throwable) throws Exception {
        try {
            Toast.makeText(context, context.getString(R.string.tech_prob), Toast.LENGTH_LONG).show();
        }catch (Exception ex1){}
        getNavigator().onFetchedDocuments("");
        setIsLoading(false);
    }

    @Override
    public void onProgress(long current, long total) {
        // The long multiply runs before the divide, so the result truncates: current 1 of total 3
        // gives 33, and 5,000,000 of 10,000,000 gives 50.
        int uploadPercentage = (int) (current * 100 / total);
        AppLogger.e("upload progress", uploadPercentage + ">>>>>");
        documentData.setUploadProgress(String.valueOf(uploadPercentage));
        getNavigator().notifyUploadingItem();
    }

    public void uploadDigiDoc(String directory, File file, String mimeType) {

        // A fresh placeholder for each upload; the previous one is no longer updated.
        documentData = new DocumentData();

        DigiUploadRequest request = new DigiUploadRequest();
        request.init(context, getDataManager());
        Gson gson = new Gson();
        String admin = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        GeneralData generalData = gson.fromJson(admin, GeneralData.class);

        // The server path is directory, "/" and the file name; "/docs" with "a.pdf" gives
        // "/docs/a.pdf".
        request.setPath(directory + "/" + file.getName());
        request.setClength(file.length() + "");
        request.setCtype(mimeType);
        request.setTrkr(System.currentTimeMillis() + "");
        request.setDeptid("0");
        request.setSrvid("0");
        request.setSubsid("0");
        request.setUserid(generalData.getUid());
        request.setFilename(file.getName());
        request.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));

        documentData.setDocumentType(mimeType);
        documentData.setName(file.getName());
        documentData.setMime(mimeType);
        documentData.setSize(file.length() + "");
        // Overwrites the MIME type set just above, so uploaded rows carry "U" like listed
        // documents.
        documentData.setDocumentType("U");
        documentData.setDate(AnalyticsUtils.getDate());
        documentData.setType("file");
        documentData.setUploading(true);
        documentData.setDownloaded(false);
        documentData.setIssuer("");

        // Appended before the request starts, so the activity can scroll to it and refresh it as
        // the last row.
        observableArrayList.add(documentData);
        getNavigator().onUploadingStarted(documentData);

        // doOnSuccess sits upstream of observeOn, so the placeholder and tokens are updated on the
        // io scheduler before onUploadResponseHandled runs on the ui scheduler.
        getCompositeDisposable().add(getDataManager().doTorvolinUpload(request, file, this).doOnSuccess(digiUploadResponse -> onUploadResponseSaveTokens(digiUploadResponse))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(digiUploadResponse -> onUploadResponseHandled(digiUploadResponse), this::onUploadError));
    }

    /**
     * Acts only on the code "DGL0000"; a null response or any other code leaves the placeholder
     * and tokens unchanged. The row's type is set to the returned parent value.
     */
    private void onUploadResponseSaveTokens(DigiUploadResponse response) throws Exception {
        if (response != null) {
            if (response.getmRc().equalsIgnoreCase("DGL0000")) {
                documentData.setSize(response.getmPd().getSize());
                documentData.setParent(response.getmPd().getParent());
                documentData.setUploading(false);
                documentData.setDownloaded(false);
                documentData.setType(response.getmPd().getParent());
                // Save the new access token
                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                // Save the new refresh token
                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
            }
        }
    }

    /**
     * A null response reports "F" with an empty description. "DGL0000" refreshes the row and
     * triggers a reload, and any other code is passed on with its description.
     */
    private void onUploadResponseHandled(DigiUploadResponse response) throws Exception {
        if (response == null) {
            getNavigator().onResponseError("F", "");
        } else if (response.getmRc().equalsIgnoreCase("DGL0000")) {
            getNavigator().notifyUploadingItem();
            getNavigator().onUploadSuccess();
        } else {
            getNavigator().onResponseError(response.getmRc(), response.getmRd());
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        // The throwable is passed as an ANError (wrapped if needed) and reported with the upload
        // endpoint, for the shared TorvoLin error handling.
        ANError anError = throwable instanceof ANError ? (ANError) throwable : new ANError(throwable);
        getNavigator().onError(anError, "https://gateway.example/torvoLinNewApi/ws1/uploadfile");
    }
}
