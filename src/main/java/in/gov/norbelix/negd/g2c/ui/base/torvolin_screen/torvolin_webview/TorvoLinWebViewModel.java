/*
 * ViewModel for the TorvoLin web view: it downloads a document through a form POST from either a
 * CommonWebViewActivity or a BotViewActivity, places the file under UMANG/Torvolin in base
 * storage, then either opens it as a PDF or shows a toast with its path. It also fetches the
 * issued and uploaded document lists, marks which ones already exist locally, and saves them
 * through the DataManager. The static activity fields and paths are shared state between calls. A
 * downloadFile overload must run first, so the activity that the isWebview flag selects is set
 * before getDownloadPathFrom or handleCallBack use it.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import okhttp3.Response;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import utils.AppLogger;
import utils.AnalyticsUtils;
import utils.DownloadedFilesHelper;
import ln.HttpClientProvider;
import utils.ResponseParser;

import com.androidnetworking.common.ANRequest.PostRequestBuilder;
import com.androidnetworking.AndroidNetworking;
import schedulers.SchedulerProvider;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TorvoLinWebViewModel extends BaseViewModel<TorvoLinNavigator> {

    /**
     * Last activity passed to the web-view downloadFile overload; the isWebview/isWebView true
     * paths use it as the Context for storage, FileProvider, toasts and startActivity.
     */
    static CommonWebViewActivity webActivity;
    /**
     * Same role as webActivity for the bot overload and the false paths.
     */
    static BotViewActivity botWebActivity;
    /**
     * Absolute path most recently resolved by getDownloadPathFrom; it stays empty until that runs,
     * and the toast in handleCallBack shows it.
     */
    public static String downloadFilePath="";
    /**
     * File that handleCallBack opens for the "intent" action; while it is null, that action does
     * nothing.
     */
    public static File downLoadFile;
    public TorvoLinWebViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    /**
     * The activity chosen by isWebview must already be stored by the matching downloadFile
     * overload, because its storage is the base for the UMANG/Torvolin folders.
     */
    public static File getDownloadPathFrom(String filename,boolean isWebview){
        // The result is only returned and recorded; the file itself is not created here, only its
        // parent folders.
        File downloadPath;

        if (isWebview){
            downloadPath = DownloadedFilesHelper.getBaseStorage2(webActivity);
        }else {
            downloadPath = DownloadedFilesHelper.getBaseStorage2(botWebActivity);
        }
        File umangDirectory = new File(downloadPath, "UMANG");
        if(!umangDirectory.exists())
            umangDirectory.mkdirs();
        File directory = new File(umangDirectory, "Torvolin");
        if(!directory.exists())
            directory.mkdirs();
        // The name is joined as text, so separators or ".." inside it are kept and then judged by
        // the canonical check below.
        File digiDownloadFile =  new File(directory+File.separator+filename);
        try {
            String directoryPath = directory.getCanonicalPath() + File.separator;
            // The resolved file must lie inside the Torvolin directory. For example, "../a.pdf"
            // resolves to UMANG/a.pdf and is rejected. The trailing separator keeps a sibling
            // folder such as "Torvolin2" from passing the prefix test.
            if (!digiDownloadFile.getCanonicalPath().startsWith(directoryPath)) {
                throw new IllegalArgumentException("Invalid file name: " + filename);
            }
        } catch (IOException e) {
            // An I/O failure while resolving canonical paths is reported as the same
            // IllegalArgumentException, so callers handle one exception type.
            throw new IllegalArgumentException("Invalid file name: " + filename, e);
        }
        // Side effect: later toasts report this path, so a second lookup before the callback
        // replaces it.
        downloadFilePath = digiDownloadFile.getAbsolutePath();
        AppLogger.d("Constraints", "FILE PATH === " + digiDownloadFile.getAbsolutePath());

        return digiDownloadFile;
    }
    /**
     * Download PDF file from OKHTTP Response of Torvolin
     * @param url
     * @param jSaction
     * @param commonWebViewActivity
     */
    public static void downloadFile(String url, String jSaction, CommonWebViewActivity commonWebViewActivity) {
        // Stored before parsing so the activity is set even when the request fails below.
        webActivity = commonWebViewActivity;
        try{
        DigiDownloadRequest digiDownload = new DigiDownloadRequest();
        // jSaction must be JSON with "txn", "uri" and "filename"; a missing key or bad JSON throws
        // and reaches the catch.
        JSONObject jsonObject = new JSONObject(jSaction);
        // The added "trkr" travels in the JSON object passed to the callback, not in the form
        // request.
        jsonObject.put("trkr","testing");
        digiDownload.setTxn(jsonObject.getString("txn"));
        digiDownload.setUri(jsonObject.getString("uri"));
        digiDownload.setFilename(jsonObject.getString("filename"));
        digiDownload.setTkn("testing");
        // The request object's fields are sent as a URL-encoded form over the shared OkHttp
        // client.
        PostRequestBuilder httpRequestBuilder =AndroidNetworking.post(url).addUrlEncodeFormBodyParameter(digiDownload).setOkHttpClient(HttpClientProvider.getOkHttpClient());
        // Asynchronous: the raw OkHttp response goes to WebDownloadCallback along with the parsed
        // action JSON and the request.
        httpRequestBuilder.build().getAsOkHttpResponse(new WebDownloadCallback(jsonObject,digiDownload));
        }catch (Exception e){
            AppLogger.d("Constraints", "Download request failed: " + e);
            // Any failure while building the request ends here; true selects the web-view side,
            // matching this overload.
            ResponseBodyRunnable.showFailure(true);

        }
    }
    /**
     * Download PDF file from OKHTTP Response of Torvolin
     * @param url
     * @param jSaction
     * @param commonWebViewActivity
     */
    public static void downloadFile(String url, String jSaction, BotViewActivity commonWebViewActivity) {
        // Mirrors the web-view overload but records the bot activity, so the false paths of
        // getDownloadPathFrom and handleCallBack use it.
        botWebActivity = commonWebViewActivity;
        try{
            DigiDownloadRequest digiDownload = new DigiDownloadRequest();
            JSONObject jsonObject = new JSONObject(jSaction);
            jsonObject.put("trkr","testing");
            digiDownload.setTxn(jsonObject.getString("txn"));
            digiDownload.setUri(jsonObject.getString("uri"));
            digiDownload.setFilename(jsonObject.getString("filename"));
            digiDownload.setTkn("testing");
            PostRequestBuilder httpRequestBuilder =AndroidNetworking.post(url).addUrlEncodeFormBodyParameter(digiDownload).setOkHttpClient(HttpClientProvider.getOkHttpClient());
            httpRequestBuilder.build().getAsOkHttpResponse(new BotDownloadCallback(jsonObject,digiDownload));
        }catch (Exception e){
            AppLogger.d("Constraints", "Download request failed: " + e);
            // false selects the bot side for the failure report.
            ResponseBodyRunnable.showFailure(false);

        }
    }
    /**
     * Reading DownloadFile function response
     * @param response
     * @param digiDownload
     * @param isWebview
     */
    public static void handleResponseBody(Response response, JSONObject object,
                                          DigiDownloadRequest digiDownload,boolean isWebview) {
           // Each call starts a new thread, so reading the body stays off the caller's thread; the
           // runnable receives the response, the action JSON and the flag.
           new Thread(new ResponseBodyRunnable(response,object,isWebview)).start();
    }
    /**
     * Handle Call back after reading download response
     * @param object
     * @param isWebView
     */
    public static void handleCallBack(JSONObject object,boolean isWebView){
        try {
            // "intent" (any case) opens the file; any other action shows the saved-path toast. A
            // missing "action" key throws JSONException, which is only printed, so nothing is
            // shown.
            if (object.getString("action").equalsIgnoreCase("intent")){
                if (downLoadFile !=null){
                    Uri uri=null;
                    if (isWebView){
                        // The authority is the package name plus ".fileprovider" and must match
                        // the declared provider; FileProvider throws IllegalArgumentException for
                        // a file outside its configured roots, and this catch does not handle it.
                        uri = FileProvider.getUriForFile(webActivity,
                                webActivity.getPackageName() + ".fileprovider",
                                downLoadFile);
                    }else{
                        uri =FileProvider.getUriForFile(botWebActivity,
                                botWebActivity.getPackageName() + ".fileprovider",
                                downLoadFile);
                    }

                    // VIEW with a PDF type lets an installed viewer open it; NO_HISTORY keeps the
                    // viewer off the back stack, and the read grant lets it open the content URI.
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(uri,"application/pdf");
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (isWebView){
                        webActivity.startActivity(target);
                    }else{
                        botWebActivity.startActivity(target);
                    }

                }
            }else{
                if (isWebView){
                    // The path shown is whatever getDownloadPathFrom resolved last.
                    Toast.makeText(webActivity,webActivity.getResources().getString(R.string.file_saved_to_downloads)+" : "+downloadFilePath,Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(botWebActivity,botWebActivity.getResources().getString(R.string.file_saved_to_downloads)+" : "+downloadFilePath,Toast.LENGTH_SHORT).show();
                }
               
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Calling Web Service for Issued Documents of Torvolin
     */
    public void doGetTorvolinIssuedDocs() {
        // Only an account whose link flag is "Y" (any case) is fetched; otherwise the user is told
        // to link the account.
        if(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"").equalsIgnoreCase("Y")) {
            // The local file list is read once and shared by both requests below.
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            IssuedDocRequest request = new IssuedDocRequest();
            request.init(context, getDataManager());

            // doOnSuccess stores documents on the io scheduler before the UI-thread subscriber
            // runs; the two requests are independent and can finish in either order.
            getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(request)
                    .doOnSuccess(response -> storeIssuedDocs(downloadedFileList, response))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> processTorvolinStatus(response), throwable -> hideLoadingOnStatusError(throwable)));

            // Calling Web service for Uploaded Docs
            UploadedDocsRequest uploadedDocsRequest = new UploadedDocsRequest();
            uploadedDocsRequest.init(context, getDataManager());
            // The tracker is the current time in milliseconds as text.
            uploadedDocsRequest.setTrkr(System.currentTimeMillis() + "");
            // The stored access token, decrypted; an empty string if none is saved.
            uploadedDocsRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            uploadedDocsRequest.setId("");

            getCompositeDisposable().add(getDataManager().doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                    .doOnSuccess(response -> storeUploadedDocs(downloadedFileList, response))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> onDocumentsFetched(response), throwable -> hideLoadingOnUploadError(throwable)));
        }else {
            Toast.makeText(context,context.getString(R.string.torvolin_link_account),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the expected local name from the document URI plus an extension chosen by MIME type.
     * For example, uri "abc" with "image/jpg" gives "abc.jpeg"; an unknown or null MIME gives
     * "abc.txt". The match is exact and case-sensitive.
     */
    private boolean isFilePresent(ArrayList<String> downloadedFileList, DocumentData docData) {
        boolean isFileAvailable = false;
        String fileName = docData.getUri();
        String newFileName = "";

        if ("application/pdf".equalsIgnoreCase(docData.getMime())) {
            newFileName = fileName + ".pdf";
        } else if ("image/png".equalsIgnoreCase(docData.getMime())) {
            newFileName = fileName + ".png";
        } else if ("image/jpg".equalsIgnoreCase(docData.getMime()) || "image/jpeg".equalsIgnoreCase(docData.getMime())) {
            newFileName = fileName + ".jpeg";
        } else {
            newFileName = fileName + ".txt";
        }

        if (downloadedFileList.contains(newFileName)) {
            isFileAvailable = true;
        }
        return isFileAvailable;
    }

    private void storeIssuedDocs(ArrayList<String> downloadedFileList, String response) throws Exception {
        IssuedDocResponse docResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        if (docResponse.getmPd() != null) {
            for (int j = 0; j < docResponse.getmPd().getmDocumentDataList().size(); j++) {
                // "I" tags the document as issued; storeUploadedDocs uses "U".
                docResponse.getmPd().getmDocumentDataList().get(j).setDocumentType("I");
                // With an empty local list the downloaded flag keeps the model's default.
                if (downloadedFileList.size() > 0) {
                    docResponse.getmPd().getmDocumentDataList().get(j).setDownloaded(isFilePresent(downloadedFileList, docResponse.getmPd().getmDocumentDataList().get(j)));
                }
            }

            // An empty list records "I" in the app-wide field; the empty list is still passed to
            // saveAllDocuments. With no payload nothing is saved.
            if (docResponse.getmPd().getmDocumentDataList().size() == 0) {
                UmangApplication.emptyDocumentType = "I";
            }
            getDataManager().saveAllDocuments(docResponse.getmPd().getmDocumentDataList());
        }

    }

    private void storeUploadedDocs(ArrayList<String> downloadedFileList, String response) throws Exception {
        IssuedDocResponse docResponse2 = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        if (docResponse2.getmPd() != null) {
            for (int j = 0; j < docResponse2.getmPd().getmDocumentDataList().size(); j++) {
                docResponse2.getmPd().getmDocumentDataList().get(j).setDocumentType("U");
                if (downloadedFileList.size() > 0) {
                    docResponse2.getmPd().getmDocumentDataList().get(j).setDownloaded(isFilePresent(downloadedFileList, docResponse2.getmPd().getmDocumentDataList().get(j)));
                }
            }

            // The directory value from the payload is kept in preferences for the uploaded
            // documents.
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, docResponse2.getmPd().getDirectory());

            // Same empty-list marker as for issued documents, but with "U"; whichever list is
            // stored last sets the field.
            if (docResponse2.getmPd().getmDocumentDataList().size() == 0) {
                UmangApplication.emptyDocumentType = "U";
            }
            getDataManager().saveAllDocuments(docResponse2.getmPd().getmDocumentDataList());
        }

    }

    private void onDocumentsFetched(String response) throws Exception {
        // Both fetch paths call onFetchedDocuments, so the navigator can be notified twice, once
        // per request.
        TorvoLinWebActivity.isDocumentsFetched = true;
        getNavigator().onFetchedDocuments();
    }

    private void hideLoadingOnUploadError(Throwable t) throws Exception {
        // Upload errors only clear the loading state; no message is shown.
        setIsLoading(false);
    }

    /**
     * Stores the TorvoLin link status and the access/refresh tokens
     */
    public void setTorvolinPreference(String isLinked, String accessToken, String refreshToken) {

        // The link flag is stored as plain text and the tokens are encrypted.
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,isLinked);
        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,accessToken);
        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, refreshToken);

        // When the app-level store exists, the tokens are copied into it under fixed keys as well.
        if (UmangApplication.preferenceStore != null) {
            UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiAccessToken",accessToken);
            UmangApplication.preferenceStore.writeEncryptedStringPreference("PrefDigiRefreshToken", refreshToken);
        }
    }

    private void processTorvolinStatus(String response) throws Exception {
        IssuedDocResponse docResponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        // DGL0016: the TorvoLin link is no longer valid, so the stored link data is cleared
        if (docResponse.getmRc().equalsIgnoreCase("DGL0016")) {
            getNavigator().onErrorFetching();
            // The dialog shows the response description from the server.
            AnalyticsUtils.showInfoDialog(context,docResponse.getmRd());
            
            // Clearing the flag makes the next doGetTorvolinIssuedDocs show the link-account toast
            // instead of fetching.
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");

        } else {
            // Any code other than DGL0016 is treated as a successful load.
            TorvoLinWebActivity.isTorvoLinLoaded = true;
            getNavigator().onFetchedDocuments();
        }
    }

    private void hideLoadingOnStatusError(Throwable t) throws Exception {
        // Errors in the issued-document request only stop the loading indicator.
        setIsLoading(false);
    }
}
