/*
 * Keeps the issued-documents tab of the TorvoLin screen in step with the server and the local
 * database. doRefreshIssuedDocs fetches the issued list and tags each entry "I". It marks which
 * entries already exist among the user's downloaded files, saves the documents and replaces the
 * stored access and refresh tokens. It then calls setDocuments, which reads every "I" document
 * back from the database into the live data. The public observable fields carry the list, its name
 * and the list-view flag to data binding, while the navigator receives errors, refresh notices and
 * the filter and sort clicks.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs;

import utils.StringUtils2;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import ih.ListUtils;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import oj.TorvoLinNavigator;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.StoredDocuments;

/**
 * Fetches issued documents when TorvoLin is linked, stores them tagged "I" and publishes the
 * stored list through mListMutableLiveData.
 */
public class IssuedDocsViewModel extends BaseViewModel<TorvoLinNavigator> implements StoredDocuments {


    /**
     * Binding-facing copy of the documents, filled only through addDocumnts, which replaces its
     * whole content each time.
     */
    public final ObservableList<DocumentData> observableArrayList = new ObservableArrayList<>();
    public ObservableField<String> listName = new ObservableField<>();
    public ObservableField<Boolean> isListView = new ObservableField<>(false);
    /**
     * Public so callers can request a refresh; while true, the next successful fetch marks every
     * issued document as not downloaded instead of checking the file list.
     */
    public boolean isRefresh = false;
    /**
     * Issued documents loaded from the local database.
     */
    private final MutableLiveData<List<DocumentData>> mListMutableLiveData = new MutableLiveData<>();
    /**
     * Creates ViewModel with suitable repository implementation
     *
     * @param dataManager       User's data repository
     * @param schedulerProvider provider of the io and ui schedulers
     */
    public IssuedDocsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    // Checks whether the document's file name, with the extension for its MIME type, is among the downloaded files
    private boolean isFilePresent(ArrayList<String> filesList, DocumentData mDocumentData) {
        String docUrl = mDocumentData.getUri();
        String extension = "";
        // Example: uri "abc" with MIME "image/jpg" is looked up as "abc.jpeg"; an unknown or null
        // MIME falls through to "abc.txt", since equalsIgnoreCase(null) is false. The lookup is an
        // exact, case-sensitive list match.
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
     * Clears before adding, so the list ends up equal to the argument rather than growing across
     * calls.
     */
    public void addDocumnts(List<DocumentData> mDocumentDataList) {
        this.observableArrayList.clear();
        this.observableArrayList.addAll(mDocumentDataList);
    }

    public void doRefreshIssuedDocs(Context mContext) {

        // Does nothing unless the linked flag is "Y" in any case; an unset preference reads as ""
        // and skips the fetch without any message.
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            // Taken once before the request, so files downloaded while the call is in flight are
            // not counted.
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(mContext, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            IssuedDocRequest mRequest = new IssuedDocRequest();
            mRequest.init(mContext, getDataManager());
            getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(mRequest)
                    .doOnSuccess(response -> {

                        // Runs before the ui subscriber below, so the documents are handed to
                        // saveAllDocuments and the tokens replaced before setDocuments queries the
                        // database.
                        IssuedDocResponse mIssuedDocResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, mContext, 1);
                        if (mIssuedDocResponse != null && mIssuedDocResponse.getmPd() != null) {
                            for (int i = 0; i < mIssuedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                                ((DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)).setDocumentType("I");
                                // With no downloaded files at all, the downloaded flag is left as
                                // the parsed response holds it.
                                if (downloadedFileList.size() > 0) {
                                    if (!isRefresh) {
                                        ((DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)).setDownloaded(isFilePresent(downloadedFileList, (DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)));
                                    } else {

                                        ((DocumentData) ListUtils.getDocument(mIssuedDocResponse, i)).setDownloaded(false);
                                    }
                                }
                            }
                            // Reset after the loop, so the forced not-downloaded marking applies
                            // to one fetch only.
                            isRefresh = false;
                            if (mIssuedDocResponse.getmPd().getmDocumentDataList().size() == 0) {
                                // Records on the application class that the issued list came back
                                // empty; this code does not reset it when a later fetch returns
                                // documents.
                                UmangApplication.emptyDocumentType = "I";
                            }
                            getDataManager().saveAllDocuments(mIssuedDocResponse.getmPd().getmDocumentDataList());
                            // Each successful fetch overwrites the stored access and refresh
                            // tokens with the ones in the response.
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, mIssuedDocResponse.getAtkn());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, mIssuedDocResponse.getRtkn());


                        } else {
                            // A null response or payload unlinks TorvoLin by clearing the linked
                            // flag and both tokens.
                            getNavigator().onError();
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");

                        }

                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {

                        // The raw response is parsed again because the doOnSuccess result is not
                        // passed downstream; only the response code and message are used here.
                        IssuedDocResponse mIssuedDocResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, mContext, 1);

                        // Response code DGL0016 shows the response message in a dialog and unlinks
                        // TorvoLin the same way as a missing payload.
                        if (mIssuedDocResponse != null && mIssuedDocResponse.getmRc() != null && mIssuedDocResponse.getmRc().equalsIgnoreCase("DGL0016")) {
                            AnalyticsUtils.showInfoDialog(mContext, mIssuedDocResponse.getmRd());
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");

                        }
                        // Runs after every successful call, including the DGL0016 and
                        // missing-payload paths, so the tab shows whatever "I" documents are
                        // already stored.
                        setDocuments();
                        getNavigator().onRefreshAllDocs();

                    }, throwable ->

                            getNavigator().onError()));
        }
    }


    /**
     * Returns the same LiveData instance as getmListMutableLiveData.
     */
    public MutableLiveData<List<DocumentData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }


    public ObservableList<DocumentData> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * Both click handlers only forward to the navigator, which performs the layout change and the
     * sort dialog.
     */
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
     * Reads "I" documents on the io scheduler and posts them with setValue on the ui scheduler; on
     * failure it logs and clears the loading flag, leaving the previous list in place.
     */
    public void setDocuments() {
        getCompositeDisposable().add(getDataManager().getAllDocuments("I")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(documentData -> {
                    mListMutableLiveData.setValue(documentData);


                }, throwable -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));


    }

    /**
     * Sets the view-mode flag and the list name in one call so bound views get both values
     * together.
     */
    public void setListName(String name, boolean mIsListView) {
        this.isListView.set(mIsListView);
        this.listName.set(name);
    }
}
