/*
 * Keeps the uploaded-documents tab of the TorvoLin screen in step with the server and the local
 * database. doRefreshUploadedDocs sends a request carrying a time-based tracker and the stored
 * access token, then tags each returned document "U" and marks those found among the user's
 * downloaded files. It saves the documents, the upload directory and the new tokens. The ui
 * subscriber then flags the fetch as done on TorvoLinWebActivity and calls setDocuments, which
 * loads every "U" document from the database into mListMutableLiveData. Observable fields expose
 * the list, its name and the list-view flag to data binding.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs;

import utils.StringUtils2;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import ih.ListUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import java.util.ArrayList;
import java.util.List;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import oj.TorvoLinNavigator;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.StoredDocuments;

/**
 * Fetches uploaded documents when TorvoLin is linked, stores them tagged "U" and publishes the
 * stored list through mListMutableLiveData.
 */
public class UploadedDocsViewModel extends BaseViewModel<TorvoLinNavigator> implements StoredDocuments {


    /**
     * Filled only through addDocumnts; it is separate from the database-backed live data below.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    /**
     * Uploaded documents loaded from the local database.
     */
    public final MutableLiveData<List<DocumentData>> mListMutableLiveData = new MutableLiveData<>();
    public ObservableField<String> listName = new ObservableField<>();
    public ObservableField<Boolean> isListView = new ObservableField<>(false);
    /**
     * Creates ViewModel with suitable repository implementation
     *
     * @param dataManager       User's data repository
     * @param schedulerProvider provider of the io and ui schedulers
     */
    public UploadedDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    // Checks whether the document's file name, with the extension for its MIME type, is among the downloaded files
    private boolean isFilePresent(ArrayList<String> filesList, DocumentData mDocumentData) {
        String docUrl = mDocumentData.getUri();
        String extension = "";
        // Example: uri "doc1" with MIME "application/pdf" is looked up as "doc1.pdf"; "image/jpg"
        // and "image/jpeg" both map to ".jpeg", and anything else, null included, maps to ".txt".
        if ("application/pdf".equalsIgnoreCase(mDocumentData.getMime())) {
            extension = StringUtils2.concat(docUrl, ".pdf");
        } else if ("image/png".equalsIgnoreCase(mDocumentData.getMime())) {
            extension = StringUtils2.concat(docUrl, ".png");
        } else if ("image/jpg".equalsIgnoreCase(mDocumentData.getMime()) || "image/jpeg".equalsIgnoreCase(mDocumentData.getMime())) {
            extension = StringUtils2.concat(docUrl, ".jpeg");
        } else {
            extension = StringUtils2.concat(docUrl, ".txt");
        }
        if (filesList.contains(extension)) {
            return true;
        }

        return false;
    }

    /**
     * Clears before adding so the list equals the argument instead of accumulating entries.
     */
    public void addDocumnts(List<DocumentData> mDocumentDataList) {
        this.observableArrayList.clear();
        this.observableArrayList.addAll(mDocumentDataList);
    }

    /**
     * Unlike the issued tab, this shows a toast when TorvoLin is not linked instead of returning
     * silently.
     */
    public void doRefreshUploadedDocs(Context mContext) {

        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            // Snapshot of the user's downloaded files taken before the request; the user id falls
            // back to "" when unset.
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(mContext, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            UploadedDocsRequest mRequest = new UploadedDocsRequest();
            mRequest.init(mContext, getDataManager());
            // The tracker is the current epoch time in milliseconds as a decimal string; the
            // access token comes from the encrypted preferences, or "" when none is stored.
            mRequest.setTrkr("" + System.currentTimeMillis());
            mRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            mRequest.setId("");
            getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(mRequest)
                    .doOnSuccess(response -> {

                        // Executes before the ui subscriber, so saving and token replacement are
                        // started before setDocuments reads the "U" documents.
                        IssuedDocResponse mIssuedDocResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, mContext, 1);
                        if (mIssuedDocResponse != null && mIssuedDocResponse.getmPd() != null) {

                            for (int i = 0; i < mIssuedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                                ((DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)).setDocumentType("U");
                                // There is no refresh override here: the flag is always
                                // recalculated from the file list, and left as parsed when that
                                // list is empty.
                                if (downloadedFileList.size() > 0) {

                                    ((DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)).setDownloaded(isFilePresent(downloadedFileList, (DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)));

                                }
                            }

                            // The payload's directory replaces the stored value on each successful
                            // fetch.
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, mIssuedDocResponse.getmPd().getDirectory());
                            if (mIssuedDocResponse.getmPd().getmDocumentDataList().size() == 0) {
                                UmangApplication.emptyDocumentType = "U";
                            }
                            getDataManager().saveAllDocuments(mIssuedDocResponse.getmPd().getmDocumentDataList());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, mIssuedDocResponse.getAtkn());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, mIssuedDocResponse.getRtkn());
                        } else {
                            // A missing payload only reports the error here; the linked flag and
                            // both tokens stay as they are.
                            getNavigator().onError();
                        }


                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {

                        // Set on every successful call, including one whose payload was missing.
                        TorvoLinWebActivity.isDocumentsFetched = true;
                        getNavigator().onRefreshAllDocs();
                        // setDocuments only subscribes to the database read on the io scheduler,
                        // so the list reaches the live data on a later ui callback.
                        setDocuments();
                        getNavigator().onRefreshAllDocs();


                    }, throwable -> {
                        // A failed request reports the error and clears the loading flag; the
                        // stored documents and live data are untouched.
                        getNavigator().onError();
                        setIsLoading(false);
                    }));
        } else {
            // Shown when the linked flag is not "Y", using the register-error string resource.
            Toast.makeText(mContext, mContext.getString(R.string.desc_register_error), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returns the same public LiveData instance as getmListMutableLiveData.
     */
    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }


    public ObservableList<DocumentData> getObservableArrayList() {
        return observableArrayList;
    }

    public void onFilterClick() {

        getNavigator().onChangeListView();
    }

    public void onSortClick() {

        getNavigator().showSortingDialog();
    }

    public MutableLiveData<List<DocumentData>> getmListMutableLiveData() {
        return mListMutableLiveData;
    }

    /**
     * Reads "U" documents on the io scheduler and posts them with setValue on the ui scheduler; on
     * failure it logs and clears loading, leaving the previous list in place.
     */
    public void setDocuments() {
        getCompositeDisposable().add(getDataManager().getAllDocuments("U")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(documentData -> {
                    mListMutableLiveData.setValue(documentData);


                }, throwable -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));


    }

    public void setListName(String name, boolean mIsListView) {
        this.isListView.set(mIsListView);
        this.listName.set(name);
    }
}
