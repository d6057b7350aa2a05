/*
 * View model for a screen listing documents held in a linked online document store, covering
 * fetching, logout and upload bookkeeping. Fetching runs only when the stored linked flag is "Y":
 * it parses the reply on the background scheduler, tags each document as uploaded, marks which
 * ones already exist as local files, and saves the list and the upload directory. Logout sends the
 * access token and, on reply code "00", deletes the document table and then blanks the stored
 * tokens and linked flag. setContext must be called before any other method, because request
 * setup, response parsing and toasts all use that context.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_TORVOLIN_LINKED;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_DIGI_LOGIN_CODE;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_UPLOADED_DIRECTORY;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_USER_ID;
import static in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_USER_INFO_JSON;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import ih.ListUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import java.io.File;
import java.util.ArrayList;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import in.gov.norbelix.negd.g2c.data.DataManager;

import schedulers.SchedulerProvider;

import listeners.ProgressListener;

public class TorvoLinDocsViewModel extends BaseViewModel<TorvoLinDocsViewNavigator> implements ProgressListener {

    /**
     * Null until setContext runs. Request init, ResponseParser, the downloaded-file lookup and the
     * toast all read it.
     */
    private Context context;
    /**
     * Created by uploadDigiDoc and then updated by onProgress and handleDigiUploadSuccess, so
     * those two rely on an upload having been started first.
     */
    private DocumentData documentData;

    public TorvoLinDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Runs inside doOnSuccess, which sits before observeOn, so parsing, preference writes and
     * saveAllDocuments run on the io scheduler, not the UI thread. A null parse result or a
     * missing payload leaves the stored state unchanged.
     */
    private void handleUploadedDocsSuccess(ArrayList<String> downloadedFileList, String response) {
        response.toString();
        IssuedDocResponse mResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        if (mResponse != null && mResponse.getmPd() != null) {
            for (int i = 0; i < mResponse.getmPd().getmDocumentDataList().size(); i++) {
                ((DocumentData) ListUtils.getItem(mResponse, i)).setDocumentType("U");

                // When no local files exist the downloaded flag is left as parsed rather than
                // being matched against an empty list.
                if (downloadedFileList.size() > 0) {
                    ((DocumentData) ListUtils.getItem(mResponse, i)).setDownloaded(isFilePresent(downloadedFileList, (DocumentData) ListUtils.getItem(mResponse, i)));
                }
            }
            // The saved directory is later used by uploadDigiDoc as the prefix of the target path.
            getDataManager().writeStringPreference(PREF_UPLOADED_DIRECTORY, mResponse.getmPd().getDirectory());
            // An empty list still sets the global document type to "U".
            if (mResponse.getmPd().getmDocumentDataList().size() == 0) {
                UmangApplication.torvoLinDocumentType = "U";
            }
            getDataManager().saveAllDocuments(mResponse.getmPd().getmDocumentDataList());
        }
    }


    /**
     * The linked check ignores case, so "y" also passes; any other value, including the empty
     * default, only shows a toast. The downloaded file list is read on the calling thread before
     * the request is subscribed.
     */
    public void doGetTorvolinUploadedDocs() {
        if (getDataManager().getStringPreference(PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(context, getDataManager().getStringPreference(PREF_USER_ID, ""));
            UploadedDocsRequest uploadedDocsRequest = new UploadedDocsRequest();
            uploadedDocsRequest.init(context, getDataManager());
            // The tracker is the current time in milliseconds, as a decimal string.
            uploadedDocsRequest.setTrkr(System.currentTimeMillis() + "");
            uploadedDocsRequest.setUtkn(getDataManager().getEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, ""));
            uploadedDocsRequest.setId("");

            // Because doOnSuccess runs before the subscriber, handleTorvoLinLinked only sees a
            // reply after the documents have already been saved.
            getCompositeDisposable().add(
                    getDataManager()
                            .doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                            .doOnSuccess(response -> {
                                handleUploadedDocsSuccess(downloadedFileList, response);
                            })
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(this::handleTorvoLinLinked, this::handleUploadedDocsError)
            );
        } else
            Toast.makeText(context, context.getString(R.string.title_no_doc_in_torvolin), Toast.LENGTH_LONG).show();
    }
    private void handleUploadedDocsError(Throwable throwable) {
        // Resets the loading flag so the screen does not stay in its busy state after a failed
        // fetch.
        setIsLoading(false);
        throwable.getMessage();
    }

    private void handleTorvoLinLinked(String s) {
        s.toString();
        // Set only after a successful fetch; the flag is static, so it outlives this view model.
        TorvoLinWebActivity.isDocumentsFetched = true;
        getNavigator();
    }

    /**
     * The logout request carries the current access token, with its type given as "access_token".
     */
    public void doTorvoLinLogout() {
        DigiLogoutRequest mDigiLogoutRequest = new DigiLogoutRequest();
        mDigiLogoutRequest.init(context, getDataManager());
        mDigiLogoutRequest.setTrkr(System.currentTimeMillis() + "");
        mDigiLogoutRequest.setUtkn(getDataManager().getEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, ""));
        mDigiLogoutRequest.setToken_type("access_token");
        getNavigator();
        getCompositeDisposable().add(
                getDataManager()
                        .doTorvoLinLogout(mDigiLogoutRequest)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::handleDigiLogoutSuccess, this::handleDigiLogoutError)
        );
    }


    private void handleDigiLogoutSuccess(String response) {
        DigiLogoutResponse mResponse = ResponseParser.getNormalResponseClass(response, DigiLogoutResponse.class, context, 1);

        // Only reply code "00" clears local data. A null or different reply leaves the documents
        // and tokens in place.
        if (mResponse != null && mResponse.getmRc().equalsIgnoreCase("00")) {
            clearDocumentTable();
            getNavigator();
        } else if (mResponse == null)
            getNavigator();
        else {
            getNavigator();
            mResponse.getmRc();
            mResponse.getmRd();
        }

    }

    private void handleDigiLogoutError(Throwable throwable) {
        getNavigator();
        ANError anError = (ANError) throwable;
    }

    /**
     * The table is deleted on the io scheduler. Both the success and the error handler then blank
     * the same credentials, so logout completes locally even if the deletion fails.
     */
    private void clearDocumentTable() {
        getCompositeDisposable().add(
                getDataManager()
                        .deleteDocumentTable()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::handleClearDocsSuccess, this::handleClearDocsError)
        );
    }

    private void handleClearDocsSuccess(Boolean aBoolean) {

        // Login code, access token and refresh token are overwritten with empty strings rather
        // than removed. The linked flag is blanked last, so later fetches show the not-linked
        // toast.
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_LOGIN_CODE, "");
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, "");
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_REFRESH_TOKEN, "");
        getDataManager().writeStringPreference(PREF_TORVOLIN_LINKED, "");

        getNavigator().onTorvoLinLogout();
    }

    private void handleClearDocsError(Throwable throwable) {
        // Same reset as the success path, so a failed table deletion still ends the linked
        // session.
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_LOGIN_CODE, "");
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, "");
        getDataManager().writeEncryptedStringPreference(PREF_DIGI_REFRESH_TOKEN, "");
        getDataManager().writeStringPreference(PREF_TORVOLIN_LINKED, "");

        getNavigator().onTorvoLinLogout();
    }

    /**
     * Builds the upload request and a local placeholder record. For a saved directory "docs" and
     * file "a.pdf" the path becomes "docs/a.pdf"; with no saved directory it becomes "/a.pdf".
     */
    public void uploadDigiDoc(String fileName, File file, String mime_type) {
        documentData = new DocumentData();
        DigiUploadRequest mDigiUploadRequest = new DigiUploadRequest();
        mDigiUploadRequest.init(context, getDataManager());

        Gson gson = new Gson();
        // The user id sent with the upload comes from the stored user-info JSON, parsed into
        // GeneralData.
        GeneralData defaultTable = gson.fromJson(getDataManager().getEncryptedStringPreference(PREF_USER_INFO_JSON, ""), GeneralData.class);
        // target path is the uploaded directory followed by the file name
        mDigiUploadRequest.setPath(getDataManager().getStringPreference(PREF_UPLOADED_DIRECTORY, "") + "/" + file.getName());
        // Content length is the file size in bytes, as a decimal string.
        mDigiUploadRequest.setClength(file.length() + "");
        mDigiUploadRequest.setCtype(mime_type);
        mDigiUploadRequest.setTrkr(System.currentTimeMillis() + "");
        mDigiUploadRequest.setDeptid("0");
        mDigiUploadRequest.setSrvid("0");
        mDigiUploadRequest.setSubsid("0");
        mDigiUploadRequest.setUserid(defaultTable.getUid());
        mDigiUploadRequest.setFilename(file.getName());
        mDigiUploadRequest.setUtkn(getDataManager().getEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, ""));


        documentData.setDocumentType(mime_type);
        documentData.setName(file.getName());
        documentData.setMime(mime_type);
        documentData.setSize(file.length() + "");
        // "U" marks the record as uploaded, matching the tag given to fetched documents.
        documentData.setDocumentType("U");
        documentData.setDate(AnalyticsUtils.getDate());
        documentData.setType("file");
        // The record starts as uploading and not downloaded until a successful reply clears the
        // uploading flag.
        documentData.setUploading(true);
        documentData.setDownloaded(false);
        documentData.setIssuer("");

        getNavigator();

    }

    @Override
    public void onProgress(long bytesUploaded, long totalBytes) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25. The result is truncated, and a totalBytes of zero throws ArithmeticException.
        int uploadProgress = (int) (bytesUploaded * 100 / totalBytes);
        AppLogger.e("upload progress", uploadProgress + ">>>>>");
        documentData.setUploadProgress(String.valueOf(uploadProgress));
        getNavigator();
    }

    private void handleDigiUploadSuccess(DigiUploadResponse response) {
        // Only reply code "DGL0000" counts as success. The record's type takes the parent value
        // from the reply, and the new access and refresh tokens replace the ones used for the
        // request.
        if (response != null && response.getmRc().equalsIgnoreCase("DGL0000")) {
            documentData.setSize(response.getmPd().getSize());
            documentData.setParent(response.getmPd().getParent());
            documentData.setUploading(false);
            documentData.setDownloaded(false);
            documentData.setType(response.getmPd().getParent());
            getDataManager().writeEncryptedStringPreference(PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
            getDataManager().writeEncryptedStringPreference(PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
        }
    }

    private void handleDigiUploadFailure(DigiUploadResponse response) {
        if (response == null)
            getNavigator();
        else if (response.getmRc().equalsIgnoreCase("DGL0000"))
            getNavigator();
        else {
            getNavigator();
            response.getmRc();
            response.getmRd();
        }
    }

    private void handleDigiUploadError(Throwable throwable) {
        getNavigator();
        ANError anError = (ANError) throwable;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Takes the upper-cased first character of each space-separated word, so "digital store" gives
     * "DS". An empty word from a double or leading space, or an empty name, makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    private String getServiceInitials(String name) {
        String initials = "";
        String[] gaps = name.split(" ");

        for (String gap : gaps) {
            initials += Character.toUpperCase(gap.charAt(0));
        }

        return initials;
    }

    /**
     * Rebuilds the local file name from the document uri plus an extension chosen by mime type,
     * then looks for an exact, case-sensitive match. For example, uri "abc" with "image/png" gives
     * "abc.png".
     */
    private boolean isFilePresent(ArrayList<String> downloadedFileList, DocumentData documentData) {
        String doc_name = documentData.getUri();
        String oldFIleName = "";
        // Calling equalsIgnoreCase on the literals means a null mime falls through to the ".txt"
        // branch. Both "image/jpg" and "image/jpeg" map to ".jpeg".
        if ("application/pdf".equalsIgnoreCase(documentData.getMime()))
            oldFIleName = doc_name + ".pdf";
        else if ("image/png".equalsIgnoreCase(documentData.getMime()))
            oldFIleName = doc_name + ".png";
        else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime()))
            oldFIleName = doc_name + ".jpeg";
        else
            oldFIleName = doc_name + ".txt";

        return downloadedFileList.contains(oldFIleName);
    }
}
