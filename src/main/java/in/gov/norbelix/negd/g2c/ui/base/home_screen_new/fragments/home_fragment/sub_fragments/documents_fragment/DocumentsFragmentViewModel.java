/*
 * Loads a user's TorvoLin issued and uploaded documents, caches them in the local document table
 * and drives the bound documents view through observable flags. doGetTorvolinIssuedDocs starts two
 * independent requests; each response is parsed, tagged "I" or "U", saved, and its tokens stored
 * on the io scheduler before any UI step runs. setDocuments reads only "I" rows back into
 * documentMutableDataList; on the first empty read it calls the API, whose success handler calls
 * setDocuments again, and isCheckedOnApi stops that loop after one round. Unlinking, error and
 * not-linked paths all end by emptying the table through clearDocumentTable.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.documents_fragment;

import utils.StringUtils2;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import documents.DocumentsNavigator;

import ih.ListUtils;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class DocumentsFragmentViewModel extends BaseViewModel<DocumentsNavigator> {

    /**
     * Set to true by setDocuments just before its automatic API call; nothing in this class sets
     * it back, so an empty table triggers at most one fetch per instance.
     */
    public boolean isCheckedOnApi = false;
    /**
     * When true, the next DGL0000 response marks every issued document as not downloaded; that
     * response then resets it to false.
     */
    public boolean isRefresh = false;

    /**
     * Visibility flags read by the bound layout; each path below sets them together so shimmer,
     * list and login views stay consistent.
     */
    public ObservableField<Boolean> showDigiFetch = new ObservableField<>(false);
    public ObservableField<Boolean> showDigiShimmer = new ObservableField<>(false);
    public ObservableField<Boolean> showDigiDocs = new ObservableField<>(false);
    public ObservableField<Boolean> showDigiLogin = new ObservableField<>(false);
    /**
     * Receives only non-empty lists of "I" documents from setDocuments; an empty table leaves the
     * previous value in place.
     */
    public MutableLiveData<List<DocumentData>> documentMutableDataList =new MutableLiveData<>();

    /**
     * Builds the expected file name from the document URI plus an extension picked by MIME type,
     * compared case-insensitively. For example, URI "abc" with "image/jpg" gives "abc.jpeg", and
     * an unlisted type gives "abc.txt".
     */
    private boolean isFilePresent(ArrayList<String> downloadedFileList, DocumentData documentData) {
        String filename ="";

        if ("application/pdf".equalsIgnoreCase(documentData.getMime())) {
            filename = StringUtils2.concat(documentData.getUri(), ".pdf");
        } else if ("image/png".equalsIgnoreCase(documentData.getMime())) {
            filename = StringUtils2.concat(documentData.getUri(), ".png");
        }else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())){
            filename = StringUtils2.concat(documentData.getUri(), ".jpeg");
        } else {
            filename = StringUtils2.concat(documentData.getUri(), ".txt");
        }
        // contains uses String.equals, so the name must match the stored entry exactly, including
        // case.
        if(downloadedFileList.contains(filename)){
            return true;
        }else{
            return false;
        }

    }

    public DocumentsFragmentViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Deletes every row in the document table; success needs no action, while a failure logs a
     * fixed message and clears the loading flag.
     */
    public void clearDocumentTable() {
        getCompositeDisposable().add(getDataManager().deleteDocumentTable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {


                }, error -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    /**
     * Runs only when the linked preference equals "Y" in any case; a missing value defaults to ""
     * and takes the else branch, which hides every TorvoLin view and empties the document table.
     */
    public void doGetTorvolinIssuedDocs() {
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            // Shimmer goes on and the list is hidden before the request, so the subscriber or
            // error handler below must turn them off.
            showDigiShimmer.set(true);
            getNavigator().startShimmer(true);
            showDigiDocs.set(false);

            Context context =  this.context;
            // The downloaded-file list for the stored user id is captured once here and read later
            // inside doOnSuccess.
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList( context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            IssuedDocRequest issuedDocRequest = new IssuedDocRequest();
            issuedDocRequest.init(context, getDataManager());



            // doOnSuccess sits upstream of observeOn, so parsing, database saves and token writes
            // run on the io scheduler before the ui-thread subscriber sees the same response.
            getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(issuedDocRequest)
                    .doOnSuccess(response -> {
                        IssuedDocResponse issuedDocsResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, this.context, 1);

                        // DGL0000 is the only code whose documents are saved; every other code
                        // goes to the else branch.
                        if (issuedDocsResponse.getmRc().equalsIgnoreCase("DGL0000")) {

                            for (int i = 0; i < issuedDocsResponse.getmPd().getmDocumentDataList().size(); i++) {
                                ((DocumentData) ListUtils.getDocument(issuedDocsResponse, i)).setDocumentType("I");
                                // The downloaded flag is only written when at least one file
                                // exists on disk; with an empty list each document keeps the value
                                // it was parsed with.
                                if(downloadedFileList.size()>0){
                                    // Outside a refresh, a document counts as downloaded if
                                    // isFilePresent finds its file name; during a refresh every
                                    // document is set to false.
                                    if(!isRefresh){
                                        ((DocumentData) ListUtils.getDocument(issuedDocsResponse, i)).setDownloaded(isFilePresent(downloadedFileList, (DocumentData) ListUtils.getDocument(issuedDocsResponse, i)));

                                    }else{
                                        ((DocumentData) ListUtils.getDocument(issuedDocsResponse, i)).setDownloaded(false);
                                    }
                                }
                            }
                            isRefresh = false;
                            // Tokens from the response are written through the data manager and,
                            // when the static preferenceStore exists, under its own keys as well.
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, issuedDocsResponse.getAtkn());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, issuedDocsResponse.getRtkn());
                            if (UmangApplication.preferenceStore != null) {
                                UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiAccessToken", issuedDocsResponse.getAtkn());
                                UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiRefreshToken", issuedDocsResponse.getRtkn());
                            }

                            for (int i = 0; i < issuedDocsResponse.getmPd().getmDocumentDataList().size(); i++) {
                                ((DocumentData) ListUtils.getDocument(issuedDocsResponse, i)).setDocumentType("I");
                            }

                            if(issuedDocsResponse.getmPd().getmDocumentDataList().size()==0)
                                UmangApplication.J ="I";

                            // Saved documents carry type "I", the type setDocuments later reads
                            // back.
                            getDataManager().saveAllDocuments(issuedDocsResponse.getmPd().getmDocumentDataList());

                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, issuedDocsResponse.getAtkn());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, issuedDocsResponse.getRtkn());

                        } else {
                            // DGL0001 keeps the link and tokens; any other code unlinks, blanks
                            // both tokens and empties the table. The views are hidden below.
                            if (!issuedDocsResponse.getmRc().equalsIgnoreCase("DGL0001")) {
                                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                                if (UmangApplication.preferenceStore != null) {
                                    UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiAccessToken", "");
                                    UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiRefreshToken", "");
                                }

                                clearDocumentTable();
                            }
                        }
                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // Runs on the ui thread after doOnSuccess has saved the rows, so
                        // setDocuments reads the fresh table. When this fetch came from
                        // setDocuments, isCheckedOnApi is already true, so an empty table reports
                        // no document instead of fetching again.
                        getNavigator().startShimmer(false);
                        showDigiShimmer.set(false);
                        setDocuments();

                        IssuedDocResponse issuedDocsResponse = ResponseParser.getNormalResponseClass(response,
                                IssuedDocResponse.class, this.context, 1);
                        // Any code other than DGL0000 hides the list and login views; for DGL0001
                        // the link and tokens stay as they were.
                        if (!issuedDocsResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                            showDigiDocs.set(false);
                            showDigiLogin.set(false);
                        }
                        // DGL0016 shows the server message in a dialog, unlinks, blanks both
                        // tokens and empties the table.
                        if (issuedDocsResponse.getmRc().equalsIgnoreCase("DGL0016")) {
                            AnalyticsUtils.showInfoDialog(this.context,issuedDocsResponse.getmRd());
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                            if (UmangApplication.preferenceStore != null) {
                                UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiAccessToken", "");
                                UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiRefreshToken", "");
                            }
                            showDigiDocs.set(false);
                            getNavigator().startShimmer(false);
                            showDigiShimmer.set(false);
                            showDigiLogin.set(false);
                            clearDocumentTable();
                        }
                    }, error -> {
                        // A network or parse error hides every view and empties the table but
                        // leaves the linked preference and tokens unchanged.
                        showDigiDocs.set(false);
                        getNavigator().startShimmer(false);
                        showDigiShimmer.set(false);
                        showDigiLogin.set(false);
                        clearDocumentTable();
                    }));


            // The uploaded-documents request starts right away, without waiting for the
            // issued-documents response.
            UploadedDocsRequest  uploadedDocsRequest = new UploadedDocsRequest();
            uploadedDocsRequest.init(context, getDataManager());
            // The tracker is the current time in milliseconds as a decimal string.
            uploadedDocsRequest.setTrkr(System.currentTimeMillis()+"");
            // The access token is read while the request is built, so it is the value stored
            // before the issued-documents call has written a new one, unless that call has already
            // finished.
            uploadedDocsRequest.setUtkn( getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            uploadedDocsRequest.setId("");
            getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                    .doOnSuccess(response->{
                        IssuedDocResponse issuedDocsResponse = ResponseParser.getNormalResponseClass(response,
                                IssuedDocResponse.class, this.context, 1);

                        // Only a non-null payload is handled; unlike the issued path, the result
                        // code is not checked.
                        if(issuedDocsResponse.getmPd()!=null) {


                            for (int i = 0; i < issuedDocsResponse.getmPd().getmDocumentDataList().size(); i++) {
                                ((DocumentData) ListUtils.getDocument(issuedDocsResponse, i)).setDocumentType("U");
                            }
                            // The directory from the payload is kept in preferences, alongside the
                            // documents.
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, issuedDocsResponse.getmPd().getDirectory());
                            if(issuedDocsResponse.getmPd().getmDocumentDataList().size()==0)
                                UmangApplication.J ="U";

                            // These rows carry type "U", so setDocuments, which reads only "I",
                            // does not publish them.
                            getDataManager().saveAllDocuments(issuedDocsResponse.getmPd().getmDocumentDataList());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, issuedDocsResponse.getAtkn());
                            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, issuedDocsResponse.getRtkn());
                        }
                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response->{

                    },error->{

                    }));

        } else {
            showDigiDocs.set(false);
            getNavigator().startShimmer(false);
            showDigiShimmer.set(false);
            showDigiLogin.set(false);
            clearDocumentTable();
        }
    }

    /**
     * Without a "Y" link, all views are hidden and the navigator is told there is no document with
     * false. When linked, login and shimmer are shown and setDocuments loads the cached list.
     */
    public void setDigiDocs() {
        if (!getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
            showDigiLogin.set(false);
            showDigiDocs.set(false);
            showDigiShimmer.set(false);
            getNavigator().onNoDocument(false);
        } else {
            showDigiLogin.set(true);
            showDigiDocs.set(false);
            showDigiShimmer.set(true);
            setDocuments();
        }
    }

    public void setDocuments() {

        // Reads only issued ("I") documents from the local table on the io scheduler and handles
        // them on the ui thread.
        getCompositeDisposable().add(getDataManager().getAllDocuments("I")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(documentDataList -> {
                    // A non-empty result is published as it is; the visibility flags are left for
                    // the bound view to handle.
                    if (documentDataList.size() > 0) {
                        documentMutableDataList.setValue(documentDataList);
                    } else {
                        // The first empty read triggers one API fetch and returns early; later
                        // empty reads report no document, passing true only while the link
                        // preference is "Y", and hide every view.
                        if (!isCheckedOnApi) {
                            isCheckedOnApi = true;
                            doGetTorvolinIssuedDocs();
                            return;
                        }
                        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
                            getNavigator().onNoDocument(true);
                        } else {
                            getNavigator().onNoDocument(false);
                        }
                        showDigiLogin.set(false);
                        showDigiDocs.set(false);
                        showDigiShimmer.set(false);
                    }

                }, error -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));

    }

}
