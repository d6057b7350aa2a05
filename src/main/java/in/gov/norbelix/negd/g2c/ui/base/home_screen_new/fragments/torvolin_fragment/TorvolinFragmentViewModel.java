/*
 * Links a TorvoLin account and keeps its document list in step with the server. The sign-up,
 * sign-in, login, uploaded-docs and table-clearing calls go through AppDataManager, run on the io
 * scheduler and deliver results on the ui scheduler, and every such subscription is added to the
 * view model's composite disposable. Link state is shared through preferences: a linked flag plus
 * encrypted access and refresh tokens. Init, issued-docs and upload responses write these values,
 * and logout or a failed issued-docs response wipe them through clearDocumentTable. Issued and
 * uploaded document lists are tagged "I" or "U", checked against files already saved on the
 * device, and saved to the local table. doDigiLogin unpacks a Base64 gzip login payload and hands
 * it to saveMpinLoginData, which writes the session into preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.torvolin_fragment;

import utils.StringUtils2;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.BotResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import listeners.ProgressListener;

/**
 * View model for the TorvoLin home tab. It covers linking, login, logout, listing issued and
 * uploaded documents, and uploading files. Requests run on the io scheduler and their results are
 * delivered on the ui scheduler. It also receives upload progress as a ProgressListener.
 */
public class TorvolinFragmentViewModel extends BaseViewModel<Object>implements ProgressListener {
    /**
     * Record for the one upload in progress. uploadDigiDoc replaces it, and uploadDigiDocSuccess
     * and onProgress change it in place, so onProgress expects uploadDigiDoc to have run first.
     */
    private DocumentData documentData;
    /**
     * Shared instance used by saveMpinLoginData to serialise the login response and passed to
     * UserDataHandlerKotlin. Other methods create their own local Gson.
     */
    private Gson gson = new Gson();
    public TorvolinFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Reverses Base64 plus gzip: decodes with the standard Base64 alphabet, inflates the bytes,
     * reads them as UTF-8 lines and joins the lines. Null or empty input comes back unchanged.
     * Input that is not valid Base64 throws IllegalArgumentException, and bytes that are not gzip
     * throw an IOException, so callers must handle both.
     */
    public static String decompress(String str) throws Exception {
        if (str == null || str.length() == 0) {
            return str;
        }
        byte[] shrink =  Base64.getDecoder().decode(str);

        ByteArrayInputStream bais = new ByteArrayInputStream(shrink);
        // The GZIPInputStream constructor reads the gzip header at once, so a bad header fails
        // here, before the try block. Closing the reader in try-with-resources also closes the
        // streams under it.
        GZIPInputStream gzis = new GZIPInputStream(bais);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(gzis, "UTF-8"))) {

            String line;
            StringBuilder outStr = new StringBuilder();
            // readLine drops line terminators, so the result has no line breaks: a payload of "a",
            // newline, "b" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                outStr.append(line);
            }
            System.out.println("Output String length : " + outStr.toString().length());
            return outStr.toString();
        }
    }

    /**
     * Starts the init call with flow "signup". It uses the same endpoint as doSignInInit, and only
     * the flow value differs.
     */
    public void doTorvoLinInitSignup(Context context) {
        TorvoLinInitRequest torvoLinInitRequest = new TorvoLinInitRequest();
        torvoLinInitRequest.init(context, getDataManager());
        torvoLinInitRequest.setFlow("signup");

        // The context is captured by the success lambda, and the disposable is kept so the call
        // can be dropped together with the view model.
        getCompositeDisposable().add(((AppDataManager)getDataManager()).doTorvoLinInit(torvoLinInitRequest)
                .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                .subscribe(response -> torvoLinInitSignupSuccess(context, response),
                        throwable -> torvoLinInitSignupFailure(throwable)));
    }

    private void torvoLinInitSignupSuccess(Context context, String response) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    private void torvoLinInitSignupFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }

    /**
     * Builds the logout request with a tracker set to the current time in milliseconds, the stored
     * encrypted access token (empty when none is stored) and the token type "access_token".
     */
    public void doTorvoLinLogout(){
        DigiLogoutRequest logoutRequest = new DigiLogoutRequest();
        logoutRequest.init(context,getDataManager());
        logoutRequest.setTrkr(""+System.currentTimeMillis());
        logoutRequest.setUtkn(((AppDataManager)getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,""));
        logoutRequest.setToken_type("access_token");
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Parses the logout reply. Only result code "00" counts as success: it clears the linked flag
     * here, then starts clearDocumentTable, whose callbacks also wipe the tokens and login code
     * asynchronously.
     */
    private void torvoLinLogoutSuccess(String response) throws Exception{
        DigiLogoutResponse logoutResponse = ResponseParser.getNormalResponseClass(response, DigiLogoutResponse.class, context,1);
        if(logoutResponse != null && logoutResponse.getmRc().equalsIgnoreCase("00")) {
            ((AppDataManager)getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");

            // The table delete runs on the io scheduler, so this method returns before the rows
            // are gone.
            clearDocumentTable();

            StringUtils2.checkNotNull(getNavigator());
            throw null;
        } else {
            if(logoutResponse != null ) {
                StringUtils2.checkNotNull(getNavigator());

                logoutResponse.getmRc();
                logoutResponse.getmRd();
                throw null;

            } else {
                StringUtils2.checkNotNull(getNavigator());
                throw null;
            }
        }
    }

    private void torvoLinLogoutFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }

    /**
     * Same init call as doTorvoLinInitSignup, but with flow "signin", and the results go to the
     * sign-in callbacks.
     */
    public void doSignInInit(Context context) {
        TorvoLinInitRequest torvoLinInitRequest = new TorvoLinInitRequest();
        torvoLinInitRequest.init(context, getDataManager());
        torvoLinInitRequest.setFlow("signin");

        getCompositeDisposable().add(((AppDataManager)getDataManager()).doTorvoLinInit(torvoLinInitRequest)
                .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                .subscribe(response -> signInInitSuccess(context, response),
                        throwable -> signInInitFailure(throwable)));
    }

    private void signInInitSuccess(Context context, String response) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    private void signInInitFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }

    /**
     * Builds initials from a name split on single spaces, upper-casing the first character of each
     * part. Example: "birth record copy" gives "BRC". Trailing spaces are harmless because split
     * drops trailing empty parts. A leading space, a double space or an empty name produces an
     * empty part, and charAt(0) on it throws StringIndexOutOfBoundsException.
     */
    private String getServiceInitials(String name) {
        String s = "";
        String[] splitName = name.split(" ");

        for (String x: splitName) {
            s += Character.toUpperCase(x.charAt(0));
        }

        return s;
    }

    /**
     * A null response shows the generic error toast. Otherwise the result code picks the branch,
     * compared without regard to case.
     */
    private void handleTorvolinInitResponse(TorvoLinInitResponse torvoLinInitResponse) {
        if(torvoLinInitResponse == null) {
            Toast.makeText(context,context.getString(R.string.error_api_dl),Toast.LENGTH_LONG).show();

        } else {
            // Of the codes handled apart, only DGL0017 writes link state: the linked flag "Y" and
            // both returned tokens, stored encrypted.
            if (torvoLinInitResponse.getmRc().equalsIgnoreCase("DGL0000")) {

                StringUtils2.checkNotNull(getNavigator());
                throw null;

            } else if (torvoLinInitResponse.getmRc().equalsIgnoreCase("DGL0017")) {
                ((AppDataManager)getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");
                ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, torvoLinInitResponse.getAtkn());
                ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, torvoLinInitResponse.getRtkn());
                StringUtils2.checkNotNull(getNavigator());

                torvoLinInitResponse.getmRd();
                throw null;

            } else {
                StringUtils2.checkNotNull(getNavigator());

                torvoLinInitResponse.getmRd();
                throw null;
            }
        }
    }

    /**
     * Runs on the ui thread after doOnSuccess has already saved the documents. It sets the static
     * isDocumentsFetched flag on TorvoLinWebActivity before going to the navigator.
     */
    private void uploadedDocsNavigation(String response) throws Exception{
        TorvoLinWebActivity.isDocumentsFetched = true;
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Runs only when the linked flag equals "Y", ignoring case. Otherwise it shows the error toast
     * and sends no request.
     */
    public void doGetTorvolinUploadedDocs() {
        ((AppDataManager)getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"");
        if(((AppDataManager)getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"")
                .equalsIgnoreCase("Y")) {
            // The list of files already saved for the current user id is built once, on the
            // calling thread, before the request. The doOnSuccess lambda captures it.
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(context,((AppDataManager)getDataManager())
                    .getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
            UploadedDocsRequest uploadedDocsRequest = new UploadedDocsRequest();
            uploadedDocsRequest.init(context, getDataManager());
            // The tracker is the current time in milliseconds, and the access token is the stored
            // encrypted value.
            uploadedDocsRequest.setTrkr(""+System.currentTimeMillis());
            uploadedDocsRequest.setUtkn(((AppDataManager)getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,""));
            uploadedDocsRequest.setId("");
            // doOnSuccess sits before subscribeOn, so uploadedDocsSuccess (parsing and the
            // database save) runs on the io thread ahead of the ui subscriber. If it throws, the
            // error goes to uploadedDocsFailure and uploadedDocsNavigation is not called.
            getCompositeDisposable().add(((AppDataManager) getDataManager()).doGetTorvoLinUploadedDocs(uploadedDocsRequest)
                    .doOnSuccess(response -> uploadedDocsSuccess(downloadedFileList,response))

                    .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                    .subscribe(response -> uploadedDocsNavigation(response),
                            throwable -> uploadedDocsFailure(throwable)));
        }else{
            Toast.makeText(context,context.getString(R.string.error_api_dl),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses the response and, when it has a payload, tags each entry "U" and stores the uploads
     * directory. uploadDigiDoc later uses that directory as its path prefix. The list is then
     * saved with saveAllDocuments.
     */
    private void uploadedDocsSuccess(ArrayList<String> downloadedFileList,String response) throws Exception{
        IssuedDocResponse issuedDocresponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        if(issuedDocresponse.getmPd() != null) {
            // Documents from this response are tagged "U", and issued ones are tagged "I" in
            // handleTorvoLinIssuedDocsResponse.
            for(int i = 0;i<issuedDocresponse.getmPd().getmDocumentDataList().size();i++){
                issuedDocresponse.getmPd().getmDocumentDataList().get(i).setDocumentType("U");
                // When no local files exist, each entry keeps whatever downloaded value the parsed
                // response gave it.
                if(downloadedFileList.size() > 0){
                    issuedDocresponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList,
                            issuedDocresponse.getmPd().getmDocumentDataList().get(i)));
                }
            }
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, issuedDocresponse.getmPd().getDirectory());
            // An empty list sets the application-wide emptyDocumentType marker to "U". The empty
            // list is still passed to saveAllDocuments.
            if(issuedDocresponse.getmPd().getmDocumentDataList().size()==0){
                UmangApplication.emptyDocumentType ="U";
            }
                ((AppDataManager)getDataManager()).saveAllDocuments(
                        issuedDocresponse.getmPd().getmDocumentDataList());

        }
    }
    /**
     * Builds the expected local file name from the document uri and an extension chosen by mime
     * type, then checks for an exact, case-sensitive match in the list. Example: uri "doc42" with
     * mime "image/jpg" gives "doc42.jpeg". A pdf gives ".pdf", a png gives ".png", and any other
     * or null mime gives ".txt". The constant-first equalsIgnoreCase calls avoid an exception when
     * the mime is null.
     */
    private boolean isFilePresent(ArrayList<String> downloadedFileList,DocumentData documentData){
        String fileName = documentData.getUri();
        boolean isFilePresent = false;
        if ("application/pdf".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".pdf";
        } else if ("image/png".equalsIgnoreCase(documentData.getMime())) {
            fileName = fileName + ".png";
        } else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())
                ) {
            fileName = fileName + ".jpeg";
        } else {
            fileName = fileName + ".txt";
        }

        if(downloadedFileList.contains(fileName)){
            isFilePresent = true;
        }
        return isFilePresent;
    }

    private void uploadedDocsFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }

    /**
     * Takes the login payload as Base64 gzip text. Spaces become '+' again first, because '+'
     * belongs to the Base64 alphabet and a space does not.
     */
    public void doDigiLogin(String response) {
        String encstring = response.replaceAll(" ", "+");
        // Any failure in decoding, parsing or saving is caught below and shown as an error
        // toast, so no exception reaches the caller.
        try {
            String defstring = decompress(encstring);
            // Flattens JSON that was embedded as a quoted string. Example: {"a":"{\"b\":1}"} loses
            // its backslashes to become {"a":"{"b":1}"}. Then the quote before { and the quote
            // after } are removed, giving {"a":{"b":1}}. Every backslash is removed, including
            // ones that were meant as escapes.
            defstring = defstring.replaceAll("\\\\", "");
            defstring = defstring.replace("\"{", "{");
            defstring = defstring.replace("}\"", "}");
            Gson gson = new Gson();
            BotResponse botResponse = gson.fromJson(defstring, BotResponse.class);
            // Only response status "s", compared without regard to case, continues to the session
            // save.
            if (botResponse.getResponseString().getRs().equalsIgnoreCase("s")) {
                botResponse.getResponseString().getPd().getGeneralpd().getDatkn();
                // A non-empty stored "digi_code" value makes the method copy the stored link flag
                // and both stored tokens into the response's general data. It also sets the linked
                // flag to "Y" before the session is saved.
                String val = ((AppDataManager) getDataManager()).getEncryptedStringPreference("digi_code", "");
                String isDigilogin = ((AppDataManager) getDataManager()).getEncryptedStringPreference("is_digi_login", "false");
                if (val.length() > 0) {
                    botResponse.getResponseString().getPd().getGeneralpd().setDlink(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
                    botResponse.getResponseString().getPd().getGeneralpd().setDatkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
                    botResponse.getResponseString().getPd().getGeneralpd().setDrtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));

                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");

                }

                // The mobile number passed here takes priority over the one inside the response
                // when saveMpinLoginData stores it.
                saveMpinLoginData(botResponse.getResponseString(), botResponse.getResponseString().getPd().getGeneralpd().getMno());
            } else {
                // On a non-success status, the next step happens only when the response
                // description is non-empty.
                if (botResponse.getResponseString().getRd().length() > 0) {
                    StringUtils2.checkNotNull(getNavigator());
                    botResponse.getResponseString().getRd();
                    throw null;
                }
            }


        } catch (Exception e) {
            // Any failure in decoding, parsing or saving ends here. It is logged and shown as the
            // generic error toast.
            AppLogger.e("digi login", e.toString());
            Toast.makeText(context,context.getString(R.string.error_api_dl),Toast.LENGTH_LONG).show();
        }

    }

    /*Save login info into preferences*/
    private void saveMpinLoginData(LoginResponse data, String mobNo) {

        // Result codes PE0018, PE0026 and PE0020 are treated as a completed login. The whole
        // response is stored as JSON under the "LoginResponse" key.
        if (data.getRc().equalsIgnoreCase("PE0018") ||
                data.getRc().equalsIgnoreCase("PE0026") || data.getRc().equalsIgnoreCase("PE0020")) {
            String loginResponseObj = gson.toJson(data);
            ((AppDataManager) getDataManager()).writeStringPreference("LoginResponse", loginResponseObj);

            // The mobile number comes first from the parameter and otherwise from the response's
            // general data. If neither is present, nothing is written.
            if (mobNo != null && mobNo.length() > 0) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobNo);
            } else if (data.getPd() != null && data.getPd().getGeneralpd() != null
                    && data.getPd().getGeneralpd().getMno() != null) {

                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, data.getPd().getGeneralpd().getMno());
            }

            // From here on the payload is read without a null check, so this branch needs getPd()
            // to be non-null.
            if (data.getPd().getGeneralpd() != null && data.getPd().getGeneralpd().getPic() != null) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, data.getPd().getGeneralpd().getPic());
            }

            // Passes the response to UserDataHandlerKotlin for its own handling of user data,
            // using the shared gson.
            UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(gson);
            userDataManager.manageUserData(data, getDataManager());

            // Saves the session token and sets the keep-logged-in flag and the MPIN-set flag to
            // "true" and the MPIN dialog flag to "false". The app reads these on later launches.
            String tkn = data.getPd().getTkn();

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOKEN, tkn);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");

            // The recovery flag is stored only when present, so an earlier stored value survives a
            // response without it.
            if (data.getPd().getGeneralpd().getRecflag() != null) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, data.getPd().getGeneralpd().getRecflag());
            }
            // Today's date is stored as two-digit day, two-digit month and four-digit year,
            // separated by slashes, using the device's default time zone.
            DateFormat setDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            //to get current date time with Calendar()
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE
                    , setDateFormat.format(cal.getTime()));

            StringUtils2.checkNotNull(getNavigator());
            throw null;

        } else if (data.getRc().equalsIgnoreCase("UBE")
                || data.getRc().equalsIgnoreCase("PRF")) {

            if (data.getRd() != null && data.getRd().length() > 0) {
                StringUtils2.checkNotNull(getNavigator());
                throw null;
            } else {
                StringUtils2.checkNotNull(getNavigator());
                throw null;
            }

        } else if (data.getRc().equalsIgnoreCase("UBL")) {
            if (data.getRd() != null && data.getRd().length() > 0) {
                StringUtils2.checkNotNull(getNavigator());
                throw null;
            } else {
                StringUtils2.checkNotNull(getNavigator());
                throw null;
            }
        } else if (data.getRc().equalsIgnoreCase("API0096")
                || data.getRc().equalsIgnoreCase("PRF")) {
            StringUtils2.checkNotNull(getNavigator());
            throw null;
        } else {
            StringUtils2.checkNotNull(getNavigator());
            throw null;
        }
    }

    public void startDigiLogin() {
        LoginRequest mobReqObj = new LoginRequest();
        mobReqObj.init(context, getDataManager());
        // This mode value selects TorvoLin-based login for the shared login request type.
        mobReqObj.setMode("appdigi");
        // Sends the TorvoLin-mode login request and routes the reply to startDigiLoginSuccess or
        // startDigiLoginFailure on the ui thread.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doTorvolinLogin(mobReqObj)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> startDigiLoginSuccess(response),
                        throwable -> startDigiLoginFailure(throwable)));
    }

    /*success API Response*/
    private void startDigiLoginSuccess(String response) throws Exception {
        // Success needs both status "S" and result code "DGL0000", compared without regard to
        // case. A null parse result takes the other branch.
        TorvoLinInitResponse loginResponse = ResponseParser.getNormalResponseClass(response, TorvoLinInitResponse.class, context, 1);
        if (loginResponse != null && loginResponse.getmRs().equalsIgnoreCase("S")
                && loginResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            StringUtils2.checkNotNull(getNavigator());
            throw null;

        } else {
            StringUtils2.checkNotNull(getNavigator());
            throw null;
        }
    }

    /*error API Response*/
    private void startDigiLoginFailure(Throwable throwable) throws Exception {
        // Clears the loading state before the navigator is reached.
        setIsLoading(false);
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Builds the upload request and a local DocumentData record for the file. The filePath
     * parameter is not read; the File object supplies the name and length.
     */
    public void uploadDigiDoc(String filePath, File file, String mime) {
        documentData = new DocumentData();
        DigiUploadRequest digiUploadRequest = new DigiUploadRequest();
        digiUploadRequest.init(context, getDataManager());
        Gson gson = new Gson();
        in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData model = gson.fromJson(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData.class);

        // The server path is the stored uploads directory, a slash and the file name. Example:
        // directory "/up" and file "a.pdf" give "/up/a.pdf".
        digiUploadRequest.setPath(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "")+"/"+file.getName());
        // Content length is the file size in bytes as text, taken from File.length(), which gives
        // 0 for a missing file.
        digiUploadRequest.setClength(""+file.length());

        digiUploadRequest.setCtype(mime);
        digiUploadRequest.setTrkr(""+System.currentTimeMillis());

        // Department, service and sub-service ids are all sent as "0".
        digiUploadRequest.setDeptid("0");
        digiUploadRequest.setSrvid("0");
        digiUploadRequest.setSubsid("0");

        // The user id comes from the user info JSON stored encrypted in preferences and parsed
        // into GeneralData.
        digiUploadRequest.setUserid(model.getUid());
        digiUploadRequest.setFilename(file.getName());

        digiUploadRequest.setUtkn(((AppDataManager)getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.
                PREF_DIGI_ACCESS_TOKEN,""));
        // The record starts as an upload in progress, not downloaded, with type "file" and
        // document type "U". The size is taken from the local file until the server reply replaces
        // it.
        documentData.setDocumentType(mime);
        documentData.setName(file.getName());
        documentData.setMime(mime);
        documentData.setSize(""+file.length());
        documentData.setDocumentType("U");
        documentData.setDate(AnalyticsUtils.getDate());
        documentData.setType("file");
        documentData.setUploading(true);
        documentData.setDownloaded(false);

        documentData.setIssuer("");

        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * On result code DGL0000, copies the server's size and parent into the current record and
     * clears its uploading flag. It also replaces both stored tokens with the ones returned. The
     * record is not saved to the table here.
     */
    private void uploadDigiDocSuccess(DigiUploadResponse torvolinResponse) throws Exception{
        if(torvolinResponse != null  ) {
            if(torvolinResponse.getmRc().equalsIgnoreCase("DGL0000")){
                documentData.setSize(torvolinResponse.getmPd().getSize());
                documentData.setParent(torvolinResponse.getmPd().getParent());
                documentData.setUploading(false);
                documentData.setDownloaded(false);
                documentData.setType("file");
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,
                        torvolinResponse.getAtkn());
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN,
                        torvolinResponse.getRtkn());

            }
        }
    }

    /**
     * Branches three ways: null response, result code DGL0000, or any other code, whose code and
     * description are read.
     */
    private void uploadDigiDocResponseCheck(DigiUploadResponse torvolinResponse) throws Exception{

        if(torvolinResponse == null) {
            StringUtils2.checkNotNull(getNavigator());
            throw null;

        } else {
            if(torvolinResponse.getmRc().equalsIgnoreCase("DGL0000")){
                StringUtils2.checkNotNull(getNavigator());
                throw null;

            } else {
                StringUtils2.checkNotNull(getNavigator());

                torvolinResponse.getmRc();
                torvolinResponse.getmRd();
                throw null;
            }
        }
    }

    private void uploadDigiDocFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }
    /**
     * Upload progress callback, called with byte counts as the upload proceeds.
     */
    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        // Percentage by integer division, with the multiply done in long so large files do not
        // overflow. Example: 512 of 2048 bytes gives 25. A total of 0 would throw
        // ArithmeticException.
        int value = (int) ((currentBytes * 100) / (totalBytes));
        AppLogger.e("upload progress", StringUtils2.formatProgress(value, ">>>>>"));
        // The percentage is stored as text on the record that uploadDigiDoc created.
        documentData.setUploadProgress(String.valueOf(value));
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Builds the issued-documents request from the context and data manager.
     */
    public void doGetTorvolinIssuedDocs() {
        IssuedDocRequest issuedDocRequest = new IssuedDocRequest();
        issuedDocRequest.init(context, getDataManager());
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Parses the response text and passes the result to the shared handler, which also handles a
     * null result.
     */
    private void issuedDocsSuccess(String response) throws Exception{
        IssuedDocResponse issuedDocresponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);
        handleTorvoLinIssuedDocsResponse(issuedDocresponse);
    }

    /**
     * On result code DGL0000, tags each entry "I", marks the ones already saved locally, stores
     * the refreshed tokens and saves the list. Any other code wipes the link flag and tokens and
     * clears the table. All exceptions, including a null response, are printed and not rethrown.
     */
    private void handleTorvoLinIssuedDocsResponse(IssuedDocResponse issuedDocresponse) {
        ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(context,((AppDataManager)getDataManager())
                .getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
        try {
            if (issuedDocresponse.getmRc().equalsIgnoreCase("DGL0000")) {
                for(int i = 0;i<issuedDocresponse.getmPd().getmDocumentDataList().size();i++){
                    issuedDocresponse.getmPd().getmDocumentDataList().get(i).setDocumentType("I");
                    // With no local files, the downloaded value from the response is left as it
                    // is.
                    if(downloadedFileList.size() > 0){
                        issuedDocresponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(downloadedFileList,
                                issuedDocresponse.getmPd().getmDocumentDataList().get(i)));
                    }
                }
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN,
                        issuedDocresponse.getAtkn());
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN,
                        issuedDocresponse.getRtkn());
                // An empty list sets the emptyDocumentType marker to "I", the issued counterpart
                // of "U" in uploadedDocsSuccess.
                if(issuedDocresponse.getmPd().getmDocumentDataList().size()==0){
                    UmangApplication.emptyDocumentType ="I";
                }
                    ((AppDataManager)getDataManager()).saveAllDocuments(
                            issuedDocresponse.getmPd().getmDocumentDataList());

            } else {
                ((AppDataManager)getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
                ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
                // Besides the writes above, the clearDocumentTable callbacks also reset the login
                // code.
                clearDocumentTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects a non-null parsed response. It then branches on a null result code, DGL0000, or any
     * other code, whose description is read.
     */
    private void issuedDocsResponseCheck(String response) throws Exception{
        IssuedDocResponse issuedDocresponse = ResponseParser.getNormalResponseClass(response, IssuedDocResponse.class, context, 1);


        if(issuedDocresponse.getmRc() == null) {
            StringUtils2.checkNotNull(getNavigator());
            throw null;

        } else {
            if(issuedDocresponse.getmRc().equalsIgnoreCase("DGL0000")){
                StringUtils2.checkNotNull(getNavigator());
                throw null;

            } else {
                StringUtils2.checkNotNull(getNavigator());

                issuedDocresponse.getmRd();
                throw null;
            }
        }
    }

    private void issuedDocsFailure(Throwable throwable) throws Exception{
        StringUtils2.checkNotNull(getNavigator());
        ANError anError = (ANError) throwable;
        throw null;
    }
    /*Clear document table*/
    public void clearDocumentTable() {

        // Deletes the document table on the io scheduler. Both callbacks reset the same
        // preferences, so local link state is cleared whether or not the delete succeeds.
        getCompositeDisposable().add(((AppDataManager)getDataManager()).deleteDocumentTable()
                .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                .subscribe(response -> clearDocumentTableSuccess(response),
                        throwable -> clearDocumentTableFailure(throwable)));
    }

    /**
     * The Boolean from the delete is not checked. The login code, both tokens and the linked flag
     * are emptied regardless.
     */
    private void clearDocumentTableSuccess(Boolean aLong) throws Exception{

        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_LOGIN_CODE, "");
        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
        ((AppDataManager)getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"");
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }

    /**
     * Failure resets the same four preferences as success, so a failed delete still leaves the
     * account unlinked on the device.
     */
    private void clearDocumentTableFailure(Throwable throwable) throws Exception{
        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_LOGIN_CODE, "");
        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
        ((AppDataManager)getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
        ((AppDataManager)getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED,"");
        StringUtils2.checkNotNull(getNavigator());
        throw null;
    }
}
