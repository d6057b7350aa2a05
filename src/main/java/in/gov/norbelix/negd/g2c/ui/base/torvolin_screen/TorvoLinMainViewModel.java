/*
 * Runs the Torvolin init request and the issued-documents request for the main Torvolin screen and
 * turns their replies into navigator calls. Each reactive chain sends its request on the io
 * scheduler, handles the reply on the ui scheduler and is added to the composite disposable. An
 * init reply, for sign-in or sign-up alike, either opens the web login or stores the tokens and
 * offers to fetch issued documents. A documents reply is parsed twice: first on the io side to
 * store tokens and documents or clear the link, then on the ui side to choose the next screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;

import lj.TorvoLinNavigator;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class TorvoLinMainViewModel extends BaseViewModel<TorvoLinNavigator> {

    /**
     * Must be the TorvoLinMainActivity itself, because several methods cast it to read its login
     * and signup settings.
     */
    private Context context;

    public TorvoLinMainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public void doTorvoLinInit() {
        // Reads the flag straight from the activity; any value but "true", ignoring case, shows
        // loginDisabledMessage and sends no request.
        if (((TorvoLinMainActivity) context).loginEnabled.equalsIgnoreCase("true")) {
            AnalyticsUtils.sendClickEventAnalytics((AppCompatActivity) context, null, "Torvolin Login Button", "clicked", "Torvolin Main Screen");
            // Shown before the request; onSuccess or onError on the activity hides it again.
            getNavigator().showLoader();

            TorvoLinInitRequest request = new TorvoLinInitRequest();
            request.init(context, getDataManager());
            // The flow value is the only difference from the sign-up request; both replies go
            // through handleTorvolinInitResponse.
            request.setFlow("signin");
            getCompositeDisposable().add(getDataManager()
                    .doTorvoLinInit(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(torvoLinInitResponse -> onTorvoLinInitResult(torvoLinInitResponse),
                            throwable -> onTorvoLinInitFailure(throwable))
            );
        } else {
            AnalyticsUtils.showInfoDialog(context, ((TorvoLinMainActivity) context).loginDisabledMessage);
        }
    }

    private void onTorvoLinInitResult(String response) throws Exception {
        // Called before parsing, so the loader is hidden even when the reply parses to null.
        getNavigator().onSuccess();
        TorvoLinInitResponse readDataResponse = (TorvoLinInitResponse) ResponseParser.getNormalResponseClass(response, TorvoLinInitResponse.class, context, 1);
        handleTorvolinInitResponse(readDataResponse);
    }

    private void onTorvoLinInitFailure(Throwable throwable) throws Exception {
        // A throwable that is not an ANError is wrapped in one, so the navigator always receives
        // an ANError, here with the key "signin".
        getNavigator().onError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "signin");
    }


    private void handleTorvolinInitResponse(TorvoLinInitResponse torvoLinInitResponse) {
        if (torvoLinInitResponse == null) {
            Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        } else {
            // "DGL0000" sends the reply to onTorvoLinLogin, which opens its payload url in the web
            // screen. "DGL0017" skips the web step: it stores the linked flag and both tokens,
            // then shows a dialog of type "doc" whose OK fetches the issued documents.
            if (torvoLinInitResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                getNavigator().onTorvoLinLogin(torvoLinInitResponse);
            } else if (torvoLinInitResponse.getmRc().equalsIgnoreCase("DGL0017")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");
                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, torvoLinInitResponse.getAtkn());
                getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, torvoLinInitResponse.getRtkn());
                getNavigator().onOpenDocActivity(torvoLinInitResponse.getmRd(), "doc");
            } else
                // handle all errors
                getNavigator().onOpenDocActivity(torvoLinInitResponse.getmRd(), "error");
        }

    }

    /**
     * Same request as doTorvoLinInit with flow "signup"; its result goes through the same
     * response handling.
     */
    public void doTorvoLinInitSignup() {
        if (((TorvoLinMainActivity) context).signupEnabled.equalsIgnoreCase("true")) {
            AnalyticsUtils.sendClickEventAnalytics((AppCompatActivity) context, null, "Torvolin Signup Button", "clicked", "Torvolin Main Screen");
            getNavigator().showLoader();

            TorvoLinInitRequest request = new TorvoLinInitRequest();
            request.init(context, getDataManager());
            request.setFlow("signup");
            getCompositeDisposable().add(getDataManager()
                    .doTorvoLinInit(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(torvoLinInitResponse -> onTorvoLinSignupResult(torvoLinInitResponse),
                            throwable -> onTorvoLinSignupFailure(throwable))
            );
        } else {
            AnalyticsUtils.showInfoDialog(context, ((TorvoLinMainActivity) context).signupDisabledMessage);
        }
    }

    private void onTorvoLinSignupResult(String response) throws Exception {
        getNavigator().onSuccess();
        TorvoLinInitResponse readDataResponse = (TorvoLinInitResponse) ResponseParser.getNormalResponseClass(response, TorvoLinInitResponse.class, context, 1);
        handleTorvolinInitResponse(readDataResponse);
    }

    private void onTorvoLinSignupFailure(Throwable throwable) throws Exception {
        // Reports the init key, so a bearer refresh for a sign-up failure re-runs the sign-in
        // init.
        getNavigator().onError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://apigw.umangapp.in/torvoLinApi/initauth");
    }


    /**
     * Runs from doOnSuccess, before observeOn, so it executes on the io scheduler, and its
     * preference writes and document save finish before onIssuedDocsFetchResult runs on the ui
     * side. A null reply stores nothing.
     */
    private void handleTorvoLinIssuedDocsResponse(IssuedDocResponse issuedDocResponse) {
        if (issuedDocResponse == null) {
            return;
        }
        // Names of the files already saved for the current user id; used below to set each
        // document's downloaded flag.
        ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(context,
                getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
        if (issuedDocResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            for (int i = 0; i < issuedDocResponse.getmPd().getmDocumentDataList().size(); i++) {
                // Every document gets type "I"; the downloaded flag is set only when the user has
                // at least one saved file, and otherwise keeps its parsed value.
                issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDocumentType("I");
                if (downloadedFileList.size() > 0)
                    issuedDocResponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList, issuedDocResponse.getmPd().getmDocumentDataList().get(i)));
            }
            // Both tokens are replaced with the ones carried by this reply.
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, issuedDocResponse.getAtkn());
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, issuedDocResponse.getRtkn());
            if (issuedDocResponse.getmPd().getmDocumentDataList().size() == 0) {
                UmangApplication.J = "I";
            }
            // The whole list is saved, including an empty one.
            getDataManager().saveAllDocuments(issuedDocResponse.getmPd().getmDocumentDataList());
        } else {
            // Any code but "DGL0000" unlinks the account: the linked flag and both tokens are
            // blanked and the document table is deleted asynchronously.
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
            clearDocumentTable();
        }
    }

    private boolean isFilePresent(ArrayList<String> fileList, DocumentData documentData) {
        // The expected file name is the uri plus an extension chosen by mime type, ignoring case:
        // pdf gives ".pdf", png ".png", jpg or jpeg ".jpeg", and anything else, null included,
        // ".txt". Example: uri "doc1" with "image/JPG" must appear in the list exactly as
        // "doc1.jpeg".
        String fileName = documentData.getUri();
        if ("application/pdf".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".pdf";
        } else if ("image/png".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".png";
        } else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".jpeg";
        } else {
            fileName = fileName + ".txt";
        }

        if (fileList.contains(fileName))
            return true;
        else
            return false;
    }


    private String getServiceInitials(String txt) {
        // Takes the first character of each space-separated word, upper-cased: "birth certificate"
        // gives "BC". An empty word, as from two spaces together, throws.
        String[] words = txt.split(" ");
        String name = "";
        for (String w : words) {
            name += Character.toUpperCase(w.charAt(0));
        }

        return name;
    }


    /**
     * Unlike the init requests, no enabled flag is checked; the request is built before the loader
     * is shown.
     */
    public void doGetTorvolinIssuedDocs() {
        IssuedDocRequest request = new IssuedDocRequest();
        request.init(context, getDataManager());
        getNavigator().showLoader();
        // doOnSuccess sits before subscribeOn and observeOn, so storing the reply happens on the
        // io thread before the ui-side subscriber sees the same string.
        getCompositeDisposable().add(getDataManager()
                .doGetTorvoLinIssuedDocs(request)
                .doOnSuccess(issuedDocResponse -> onIssuedDocsResult(issuedDocResponse))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(issuedDocResponse -> onIssuedDocsFetchResult(issuedDocResponse),
                        throwable -> onIssuedDocsFailure(throwable))
        );
    }

    private void onIssuedDocsResult(String response) throws Exception {
        IssuedDocResponse issuedDocResponse = (IssuedDocResponse) ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        handleTorvoLinIssuedDocsResponse(issuedDocResponse);
    }

    private void clearDocumentTable() {
        getCompositeDisposable().add(getDataManager()
                .deleteDocumentTable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onClearDocumentsComplete(result),
                        throwable -> onClearDocumentsError(throwable))
        );
    }

    private static void onClearDocumentsComplete(Boolean result) throws Exception {

    }

    private void onClearDocumentsError(Throwable throwable) throws Exception {
        AppLogger.e("Error in set documents", "Error in Home API");
        // Only a failed deletion clears the loading state here; a successful one does nothing
        // further.
        setIsLoading(false);
    }

    /**
     * Parses the reply again on the ui side to choose between the documents screen, an error
     * dialog or a retry toast; onSuccess runs last in every branch, after that screen or dialog is
     * started.
     */
    private void onIssuedDocsFetchResult(String response) throws Exception {
        IssuedDocResponse issuedDocResponse = (IssuedDocResponse) ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        if (issuedDocResponse == null) {
            Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        } else if (issuedDocResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            getNavigator().onGetDocsSuccess();
        } else {
            getNavigator().onDocGetError(issuedDocResponse.getmRd());
        }
        getNavigator().onSuccess();

    }

    private void onIssuedDocsFailure(Throwable throwable) throws Exception {
        // Reports the issued-documents key, so a bearer refresh for this failure re-runs
        // doGetTorvolinIssuedDocs.
        getNavigator().onError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://apigw.umangapp.in/torvoLinApi/getlistissueddoc");
    }

    /**
     * Sends the click event, then has the activity show its confirm dialog; the link itself opens
     * only on that dialog's OK.
     */
    public void doForgotPassword() {
        AnalyticsUtils.sendClickEventAnalytics((AppCompatActivity) context, null, "Torvolin Forgot Password Button", "clicked", "Torvolin Main Screen");
        getNavigator().doForgetPassword();
    }

    public void doForgotUserName() {
        AnalyticsUtils.sendClickEventAnalytics((AppCompatActivity) context, null, "Torvolin Forgot User Name Button", "clicked", "Torvolin Main Screen");
        getNavigator().doForgetUserName();
    }
}
