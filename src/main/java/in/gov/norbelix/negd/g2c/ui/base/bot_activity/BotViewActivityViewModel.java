/*
 * Connects a WebView page to native Android features. Results from file pickers, the camera, a
 * barcode scanner, a fingerprint capture app and a rating screen are read, checked for size,
 * Base64-encoded and passed back to page JavaScript. Success data goes to the function named in
 * BotViewActivity.pendingRequestId, and short error codes go to the one in pendingRequestData.
 * Stored NDLI documents are looked up, opened and deleted through data-manager queries that run on
 * the io scheduler and deliver on the UI scheduler, with replies posted to the page through
 * sendLogsToWeb. Other paths save Base64 or byte payloads to files and open or share them, start
 * chat after an init request, and upload a file to TorvoLin behind a progress dialog and a wake
 * lock. setDependencies must supply the activity and web view first, since nearly every method
 * uses them without a check.
 */
package in.gov.norbelix.negd.g2c.ui.base.bot_activity;

import in.gov.norbelix.negd.g2c.R;
import botview.AudioFailRunnable;
import botview.Base64LogsRunnable;
import botview.BioDeviceRunnable;
import botview.BotViewNavigator;
import botview.ClearDocumentsAction;
import botview.ContactsRunnable;
import botview.DigiLogsRunnable;
import botview.DismissClickListener;
import botview.GalleryResultRunnable;
import botview.ImageCaptureCodeRunnable;
import botview.ImageCaptureFailRunnable;
import botview.ImageCaptureRunnable;
import botview.ImageGalleryRunnable;
import botview.ImagesFailRunnable;
import botview.ImagesFailWebRunnable;
import botview.JsCallbacks;
import botview.LocationRunnable;
import botview.LogsRunnable;
import botview.LogsWithCallbackRunnable;
import botview.ProgressRunnable;
import botview.VideoFailRunnable;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnectionService;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import androidx.core.app.ActivityCompat;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.DateUtils;
import utils.DownloadedFilesHelper;
import utils.ImageUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import androidx.core.content.ContextCompat;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import listeners.ProgressListener;

/**
 * Implements ProgressListener through onProgress, which uploadToTorvoLin passes as the upload's
 * progress callback. getNavigator() on the BotViewNavigator type supplies the hideLoader and
 * onFingerPrintError hooks used below.
 */
public class BotViewActivityViewModel extends BaseViewModel<BotViewNavigator> implements ProgressListener {
    private final String TAG = BotViewActivityViewModel.class.getName();
    /**
     * Set together with webView by setDependencies. Most methods dereference it without a null
     * check, so calling them before setDependencies throws NullPointerException.
     */
    public BotViewActivity activity;
    /**
     * The page that receives every reply. Messages reach it as javascript: URLs through loadUrl,
     * through evaluateJavascript, or through runnables posted to its message queue.
     */
    public WebView webView;
    /**
     * Configured once in the constructor; only sendDownloadedDocsList uses this instance, and the
     * other methods that need JSON build a plain Gson of their own.
     */
    private Gson gson;
    /**
     * Replaced with a new dialog on each showLoader call, so updateProgressBar always drives the
     * most recent one and throws if showLoader has not run yet.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created afresh for each uploadToTorvoLin call; handleTorvoLinUploadFinish and
     * handleTorvoLinUploadError release it.
     */
    private PowerManager.WakeLock mWakeLock;

    public BotViewActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // final, transient and static fields are left out of the JSON
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
    }

    /**
     * Turns the whole list into a JSON array with the filtered Gson, so final, transient and
     * static fields of NdliData never reach the page; an empty list is sent as [].
     */
    private void sendDownloadedDocsList(List<NdliData> ndliData) throws Exception {
        sendLogsToWeb(gson.toJson(ndliData));
    }

    /**
     * Only the failure message is logged; nothing is sent to the page on this path, so its
     * callback gets no reply for the request.
     */
    private static void logSendDownloadedDocsListError(Throwable throwable) throws Exception {
        AppLogger.e("Error in sendNdliDownloadedDocsList", throwable.getMessage());
    }

    /**
     * Stores the callback in the static pendingRequestId before the query starts, then loads the
     * user's stored documents on the io scheduler and hands the list to sendDownloadedDocsList on
     * the UI scheduler.
     */
    public void sendNdliDownloadedDocsList(String userId, String callback) {
        BotViewActivity.pendingRequestId = callback;
        // The subscription joins the view model's composite disposable, so disposing that
        // composite stops delivery to both handlers below.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getNdliDocByUserId(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ndliDataList -> {
                    sendDownloadedDocsList(ndliDataList);
                }, throwable -> {
                    logSendDownloadedDocsListError(throwable);
                }));
    }

    /**
     * Builds the reply to a delete request. A true fileDeleted gives status s and File deleted,
     * otherwise status f and unable to delete; both carry the stored document's doc_id and go out
     * through sendLogsToWeb.
     */
    private void sendDeleteNdliDocFromDbResult(boolean fileDeleted, NdliData ndliData, Integer noOfRowsDeleted) throws Exception {
        JSONObject jsonObject;

        jsonObject = new JSONObject();

        if (fileDeleted) {
            try {
                jsonObject.put("status", "s");
                jsonObject.put("message", "File deleted");
                jsonObject.put("doc_id", ndliData.getDoc_id());
            } catch (JSONException e) {
                AppLogger.e(e.toString());
            }
        } else {
            try {
                jsonObject.put("status", "f");
                jsonObject.put("message", "unable to delete");
                jsonObject.put("doc_id", ndliData.getDoc_id());
            } catch (JSONException e) {
                AppLogger.e(e.toString());
            }
        }
        sendLogsToWeb(jsonObject.toString());
    }

    private static void logDeleteNdliDocFromDbError(Throwable throwable) throws Exception {
        AppLogger.e("Error in deleting NDLI_DOC from Database", throwable.getMessage());
    }

    /**
     * Forwards the found row to deleteNdliDocFromDb, which removes the file first and then the
     * database row.
     */
    private void deleteNdliDocFromDbAction(NdliData ndliData) throws Exception {
        deleteNdliDocFromDb(ndliData);
    }

    private static void logDeleteNdliDocError(Throwable throwable) throws Exception {
        AppLogger.e("Error in deleteNdliDoc", throwable.getMessage());
    }

    /**
     * doc_id arrives as a JSON string holding a doc_id field, not as the bare id, and userId
     * scopes the lookup. Without write-storage permission this call only records the arguments on
     * the activity and asks for permission, so no deletion happens during this call.
     */
    public void deleteNdliDoc(String doc_id, String userId, String callback) {
        // documentId and documentType keep the raw arguments on the activity while permission is
        // requested; documentType holds the user id here, not a type.
        activity.documentId = doc_id;
        BotViewActivity.pendingRequestId = callback;
        activity.documentType = userId;
        // Three outcomes: with permission granted the delete proceeds at once; if the system says
        // a rationale should be shown, the settings dialog opens; otherwise the system prompt
        // appears under request code 1144.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.openDialog(activity.getResources().getString(R.string.permission_required), activity.getResources().getString(R.string.allow_write_storage_permission_help_text), activity.getResources().getString(R.string.open_settings), activity.getResources().getString(R.string.cancel), "PERMISSION");
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1144);
            }
        } else {

            // Stays empty when doc_id is not valid JSON, and optString also yields an empty string
            // when the field is missing, so the lookup then runs with an empty id. For example
            // {"doc_id":"A1","fileFormat":"PDF"} gives A1.
            String docId = "";
            try {
                JSONObject jsonObject = new JSONObject(doc_id);
                docId = jsonObject.optString("doc_id");
                jsonObject.optString("fileFormat").toLowerCase();
            } catch (JSONException e) {
                AppLogger.e(e.toString());
            }

            // The row lookup runs on the io scheduler. A found row reaches
            // deleteNdliDocFromDbAction on the UI scheduler, and a lookup error is only logged, so
            // the page gets no reply in that case.
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .getNdliDocById(
                            userId,
                            docId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((NdliData ndliData) -> {
                        deleteNdliDocFromDbAction(ndliData);
                    }, throwable -> {
                        logDeleteNdliDocError(throwable);
                    }));
        }
    }

    /***************
     * open issued NDLI document
     **************/
    private void openNDLIFile(final NdliData ndliData, final JSONObject jsonObject) {
        // Each user's documents sit in a folder named by the MD5 of the user id under a fixed NDLI
        // sub-path of the base storage. deleteNdliDocFromDb rebuilds the same path, so the two
        // must change together.
        File fileLoc = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/NDLI/" + MpinUtils.getMD5(ndliData.getUserid()));


        if (!fileLoc.exists()) {
            fileLoc.mkdirs();
        }

        File outputFile = new File(fileLoc, ndliData.getFileName());
        // A row whose file is gone is treated as stale: the row is deleted and the page is told
        // File not Found through the JSONObject the caller passed in.
        if (!outputFile.exists()) {
            /** we should also delete it from database*/
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .deleteNdliDocByUserAndDocId(
                            ndliData.getUserid(),
                            ndliData.getDoc_id())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((Integer integer) -> {
                        sendNdliFileNotFound(jsonObject, ndliData, integer);
                    }, throwable -> {
                        logOpenNdliFileError(throwable);
                    }));

        } else {
            try {
                // Opening goes through DownloadedFilesHelper.openFile; an IOException is only
                // printed, and the page gets no reply on either outcome.
                DownloadedFilesHelper.openFile(activity, outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void logOpenNdliFileError(Throwable throwable) throws Exception {
        AppLogger.e("Error in deleting openNDLIFile from Database", throwable.getMessage());
    }

    /**
     * Fills in the JSONObject from openNdliDoc with status f, File not Found and the stored row's
     * doc_id, then sends it through sendLogsToWeb.
     */
    private void sendNdliFileNotFound(JSONObject jsonObject, NdliData ndliData, Integer integer) throws Exception {
        try {
            jsonObject.put("status", "f");
            jsonObject.put("message", "File not Found");
            jsonObject.put("doc_id", ndliData.getDoc_id());
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
        sendLogsToWeb(jsonObject.toString());
    }

    /**
     * Runs on the UI scheduler with the lookup result. A null row becomes an immediate File not
     * Found reply naming the id the page asked for; otherwise openNDLIFile checks the file on disk
     * and either opens it or clears the stale row.
     */
    private void openNdliDocCallback(JSONObject jsonObject, String doc_id, NdliData ndliData) throws Exception {
        if (ndliData == null) {
            jsonObject.put("status", "f");
            jsonObject.put("message", "File not Found");
            jsonObject.put("doc_id", doc_id);
            sendLogsToWeb(jsonObject.toString());
        } else {
            openNDLIFile(ndliData, jsonObject);
        }
    }

    private static void logOpenNdliDocError(Throwable throwable) throws Exception {
        AppLogger.e("Error in openNdliDoc", throwable.getMessage());
    }

    /**
     * Deletes the stored file if present, then removes the row for that user and doc id whatever
     * happened to the file. fileDeleted is false when the file was already missing, so the page
     * then gets status f even though the row is still removed.
     */
    private void deleteNdliDocFromDb(NdliData ndliData) {
        File fileLoc = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/NDLI/" + MpinUtils.getMD5(ndliData.getUserid()));


        if (!fileLoc.exists()) {
            fileLoc.mkdirs();
        }

        File outputFile = new File(fileLoc, ndliData.getFileName());
        /** we should also delete it from database*/
        final boolean fileDeleted = outputFile.exists() ? outputFile.delete() : false;

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .deleteNdliDocByUserAndDocId(
                        ndliData.getUserid(),
                        ndliData.getDoc_id())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((Integer noOfRows) -> {
                    sendDeleteNdliDocFromDbResult(fileDeleted, ndliData, noOfRows);
                }, throwable -> {
                    logDeleteNdliDocFromDbError(throwable);
                }));

    }


    /*** Tells the web page whether the NDLI document is stored for the user ***/
    public void checkNdliDocStatusAndSendToWeb(String doc_id, String userId, String callback) {
        // callback name to run on the web view
        BotViewActivity.pendingRequestId = callback;
        // doc_id goes to the query exactly as it arrives. deleteNdliDoc and openNdliDoc first pull
        // the id out of a JSON string instead.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getNdliDocById(
                        userId,
                        doc_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((NdliData ndliData) -> {
                    sendNdliDocStatus(doc_id, ndliData);
                }, (throwable) -> {
                    logCheckNdliDocStatusError(throwable);
                }));
    }

    /**
     * Replies with a boolean status, true when a row was found, and echoes the requested id, for
     * example {"status":true,"doc_id":"A1"}.
     */
    private void sendNdliDocStatus(String doc_id, NdliData ndliData) throws Exception {
        JSONObject jsonObject = new JSONObject();

        if (ndliData == null) {
            jsonObject.put("status", false);
        } else {
            jsonObject.put("status", true);
        }
        jsonObject.put("doc_id", doc_id);
        sendLogsToWeb(jsonObject.toString());
    }

    private static void logCheckNdliDocStatusError(Throwable throwable) throws Exception {
        AppLogger.e("Error in deleteNdliDoc", throwable.getMessage());
    }

    /**
     * Chooses a path from the extension getMineType finds. A PDF of at most 300 KB is sent whole
     * as a data URL, and a larger one gets PLIM on the error callback. Any other type is treated
     * as an image: 20 to 300 KB is passed through unchanged, under 20 KB gets ISTM, and over 300
     * KB is downsampled and re-encoded as JPEG.
     */
    public void handleIdentityProofResult(Intent data) {
        String type = getMineType(data.getData());
        try {
            // Opened before the branch because the PDF path reads it directly and the large-image
            // path uses it for the bounds pass.
            InputStream inputStream = activity.getContentResolver().openInputStream(data.getData());
            if (type.equalsIgnoreCase("pdf")) {
                if (isSizeGood(inputStream, 300)) {

                    byte[] bytes;
                    // The buffer is sized from available(), the same figure isSizeGood just
                    // compared against the limit.
                    bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    String base64pdf = "data:application/pdf;base64,";
                    base64pdf = base64pdf + Base64.encodeToString(bytes, Base64.DEFAULT);

                    webView.loadUrl("javascript:" + BotViewActivity.pendingRequestId + "(" + "\"" + base64pdf + "\")");
                } else {

                    String error = "PLIM";
                    String pdf = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                    AppLogger.e("PDF", pdf);
                    webView.loadUrl(pdf);

                }

            } else {
                // A fresh stream for the image checks and the raw read. inputStream stays
                // untouched so it can still serve the bounds pass if the image turns out too
                // large.
                InputStream secondStream = activity.getContentResolver().openInputStream(data.getData());
                if (isSizeGood(secondStream, 300)) {
                    if (checkMinSize(secondStream, 20)) {
                        byte[] bytes = null;
                        bytes = new byte[secondStream.available()];
                        secondStream.read(bytes);
                        String img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                        callWebService(img64, "JPG");
                    } else {
                        String error = "ISTM";
                        String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                        webView.loadUrl(out);
                    }


                } else {
                    // For large images, inputStream supplies the bounds and secondStream the
                    // pixels. With the 500x500 target, both decoded sides stay at or above 500
                    // when the source's are, and sendBitmapToWeb re-encodes at JPEG quality 100.
                    sendBitmapToWeb(decodeSampledBitmapFromInputStream(inputStream, secondStream, 500, 500));
                }
                secondStream.close();
            }
            inputStream.close();

        } catch (FileNotFoundException e) {
            // Each failure sends a short code to the pendingRequestData callback: FNF when the
            // content cannot be opened, IOE for read errors, and PNG for any other exception.
            String error = "FNF";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        } catch (IOException e) {
            String error = "IOE";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        } catch (Exception e) {
            String error = "PNG";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        }
    }

    /**
     * Both branches of the switch set the same uploading message, so every type value currently
     * looks alike. The horizontal bar runs from 0 to 100 with its number and percent labels hidden
     * by the null formats, so only the bar moves.
     */
    public void showLoader(int type) {
        mProgressDialog = new ProgressDialog(activity);

        switch (type) {
            case 2:
                mProgressDialog.setMessage(activity.getResources().getString(R.string.uploading_document));
                break;
            default:
                mProgressDialog.setMessage(activity.getResources().getString(R.string.uploading_document));
                break;
        }
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DismissClickListener());

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // setCancelable(false) blocks cancelling with back or an outside tap, which leaves the
        // Cancel button and its DismissClickListener as the way for the user to close the dialog.
        mProgressDialog.setCancelable(false);

        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);

        // ClearDocumentsAction runs only when the dialog is cancelled, not when it is simply
        // dismissed.
        mProgressDialog.setOnCancelListener(new ClearDocumentsAction());
        mProgressDialog.show();
    }

    /**
     * Returns a file extension rather than a MIME type. The resolver's MIME type is mapped back
     * through MimeTypeMap (application/pdf gives pdf), and if there is no type or no mapping, the
     * extension comes from the URI path.
     */
    private String getMineType(Uri data) {
        String mineType;
        try {

            ContentResolver contentResolver = activity.getContentResolver();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            mineType = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(data));

            if (mineType == null) {

                mineType = MimeTypeMap.getFileExtensionFromUrl(data.getPath());

            }
        } catch (Exception e) {
            // Any failure yields an empty string. The image handlers then treat the file as a
            // non-PDF image, and handlePdfFile rejects it with NPF.
            mineType = "";
            AppLogger.e(e.toString());
        }
        return mineType;
    }

    /**
     * No size checks here: every picked photo is downsampled toward 500x500 and re-encoded as JPEG
     * at quality 100 before callWebService sends it.
     */
    public void handlePassportPhotoResult(Intent data) {

        try {
            // A null data URI throws here, inside the try, so the page receives the PNG code.
            AppLogger.e("Select image URI", data.getData().getPath());
            InputStream inputStream = activity.getContentResolver().openInputStream(data.getData());
            InputStream secondStream = activity.getContentResolver().openInputStream(data.getData());
            sendBitmapToWeb(decodeSampledBitmapFromInputStream(inputStream, secondStream, 500, 500));
            inputStream.close();
            secondStream.close();

        } catch (FileNotFoundException e) {
            AppLogger.e(e.toString());
            String error = "FNF";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
        } catch (Exception e) {
            AppLogger.e(e.toString());
            String error = "PNG";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
        }
    }

    /**
     * Same scheme as the image branch of handleIdentityProofResult with tighter bounds: 6 to 30 KB
     * passes through raw, under 6 KB gets ISTM, and over 30 KB is downsampled. For example 20,000
     * bytes counts as 19 KB after integer division, inside the range, so the bytes go out
     * unchanged.
     */
    public void handlePhotoProofResult(Intent data) {
        byte[] bytes = null;

        try {
            AppLogger.e("Select image URI", data.getData().getPath());
            InputStream inputStream = activity.getContentResolver().openInputStream(data.getData());
            if (isSizeGood(inputStream, 30)) {
                if (checkMinSize(inputStream, 6)) {
                    bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    String img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    callWebService(img64, "JPG");
                } else {
                    String error = "ISTM";
                    webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")");
                }


            } else {
                // Only the large-image branch needs a second stream. inputStream has been queried
                // with available() but not read, so it can still serve the bounds pass.
                InputStream secondStream = activity.getContentResolver().openInputStream(data.getData());
                sendBitmapToWeb(decodeSampledBitmapFromInputStream(inputStream, secondStream, 500, 500));
                secondStream.close();
            }
            inputStream.close();

        } catch (FileNotFoundException e) {
            String error = "FNF";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
        } catch (Exception e) {
            // Reporting has its own try so that a failure while calling the page, such as webView
            // not being set, is swallowed instead of escaping the result handler.
            try {
                String error = "PNG";
                String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                webView.loadUrl(out);
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    /**
     * Forwards the scanned text unchanged when the scanResult extra is present; with no extra, the
     * page receives nothing.
     */
    public void handleBarcodeScannerResult(Intent data) {

        if (data.getStringExtra("scanResult") != null) {

            sendLogsToWeb(data.getStringExtra("scanResult"));
        }
    }

    /**
     * The PDF limit in KB comes from activity.fileSizeLimit, and a value that is not a number
     * raises NumberFormatException, which is reported as IOE. Non-PDF files are always decoded
     * toward 500x500 and re-encoded, so this method has no raw pass-through path for images.
     */
    public void handleCommonDocument(Intent data) {
        byte[] bytes;
        byte[] base;
        String type = getMineType(data.getData());

        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(data.getData());
            if (type.equalsIgnoreCase("pdf")) {
                if (isSizeGood(inputStream, Integer.valueOf(activity.fileSizeLimit))) {

                    bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    String cData = Base64.encodeToString(bytes, Base64.DEFAULT);
                    webView.loadUrl("javascript:" + BotViewActivity.pendingRequestId + "(" + "\"" + "data:application/pdf;base64," + cData + "\")");
                } else {
                    String error = "PLIM";
                    String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                    webView.loadUrl(out);

                }

            } else {
                Bitmap bitmap = null;

                InputStream secondStream = activity.getContentResolver().openInputStream(data.getData());
                bitmap = decodeSampledBitmapFromInputStream(inputStream, secondStream, 500, 500);
                secondStream.close();
                if (activity.loadingFlag) {
                    int time_elapsed;

                    if (activity.retryLimit != 0) {
                        time_elapsed = activity.retryCount;
                    }

                    if (!activity.rawData.equalsIgnoreCase("aspect")) {
                        activity.rawData.equalsIgnoreCase("pixel");
                    }
                } else {
                    ByteArrayOutputStream byteArrayOutputStream;
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // jpg and jpeg stay JPEG; every other extension, including an empty one, is
                    // re-encoded as PNG, for which the quality argument has no effect. The
                    // extension becomes the data URL subtype, so a png file reaches the page as
                    // data:image/png;base64,...
                    if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg"))
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    else
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    base = byteArrayOutputStream.toByteArray();
                    String img64 = Base64.encodeToString(base, Base64.DEFAULT);
                    callWebService(img64, type);

                }
            }
            inputStream.close();
        } catch (FileNotFoundException e) {
            String error = "FNF";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        } catch (IOException e) {
            String error = "IOE";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        } catch (NumberFormatException e) {
            String error = "IOE";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
        } catch (Exception e) {
            // This catch-all checks webView first, so an exception caused by setDependencies never
            // having run does not throw again while it is being reported.
            if (webView != null) {
                String error = "PNG";
                String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                webView.loadUrl(out);
            }
            AppLogger.e(e.toString());
        }
    }

    /**
     * Needs outHeight and outWidth from a bounds-only decode. Example: 2000x1600 against 500x500
     * gives halves 1000 and 800; factor 1 passes, so factor becomes 2, then 500 and 400 fail the
     * width test, and 2 is returned, decoding to 1000x800. A failed bounds decode leaves both
     * sizes at -1, so the factor stays 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int factor = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of 2 that keeps both halves at least the requested size
            while (true) {
                if (halfHeight / factor >= reqHeight && halfWidth / factor >= reqWidth)
                    factor *= 2;
                else
                    break;
            }

        }
        return factor;
    }

    /*** The first stream is only read for the image bounds, so the bitmap
     * itself is decoded from the second stream of the same image. **/
    public Bitmap decodeSampledBitmapFromInputStream(InputStream boundsStream, InputStream pixelStream, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(boundsStream, null, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // inSampleSize takes effect in this pass, so the pixel memory shrinks by its square: a
        // factor of 2 keeps about a quarter of the full-size pixels.
        return BitmapFactory.decodeStream(pixelStream, null, options);
    }

    /**
     * Always re-encodes as JPEG at quality 100 and tags the result JPG, whatever the source
     * format. callWebService then decodes these bytes once more to write its file copy.
     */
    private void sendBitmapToWeb(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        callWebService(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT), "JPG");
    }

    /**
     * Thresholds each pixel by weighted luminance 0.2989 R + 0.587 G + 0.114 B, truncated to int.
     * Above 128 becomes white, 128 or below becomes black, and alpha is kept. Example: R 200, G
     * 100, B 50 gives 59.78 + 58.7 + 5.7 = 124.18, truncated to 124, so the pixel turns black.
     */
    public Bitmap createBlackAndWhite(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // The output copies the source's config so alpha can be carried over. The loop makes one
        // getPixel and one setPixel call per pixel, so cost grows with width times height.
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = src.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                // luminance above the threshold turns white, the rest black
                int value;
                if ((int) (Color.blue(pixel) * 0.114 + (green * 0.587 + red * 0.2989)) > 128) {
                    value = 255;
                } else {
                    value = 0;
                }
                bmOut.setPixel(x, y, Color.argb(alpha, value, value, value));
            }
        }
        return bmOut;
    }

    /**
     * The work is handed to GalleryResultRunnable on the UI thread; an exception while posting it
     * is dropped without telling the page.
     */
    public void handleCommonGalleryImageResult(Intent data) {

        try {
            activity.runOnUiThread(new GalleryResultRunnable(BotViewActivityViewModel.this, data));
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Bounds here are 3 to 60 KB for raw pass-through and under 3 KB for ISTM. Over 60 KB the
     * image is downsampled with a 400x300 target, the only non-square target in this class.
     */
    public void handleSignatureFileResult(Intent data) {
        AppLogger.e("Select image URI", data.getData().getPath());
        InputStream inputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(data.getData());
            if (isSizeGood(inputStream, 60)) {
                if (checkMinSize(inputStream, 3)) {
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    String img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    callWebService(img64, "JPG");
                } else {
                    String error = "ISTM";
                    String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
                    webView.loadUrl(out);
                }


            } else {
                InputStream secondStream = activity.getContentResolver().openInputStream(data.getData());
                sendBitmapToWeb(decodeSampledBitmapFromInputStream(inputStream, secondStream, 400, 300));
                secondStream.close();
            }
            inputStream.close();
        } catch (FileNotFoundException e) {
            String error = "FNF";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        } catch (Exception e) {
            String error = "PNG";
            String out = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + error + "\")";
            webView.loadUrl(out);
            AppLogger.e(e.toString());
        }

    }

    /**
     * Unlike the other pickers, the success reply goes through evaluateJavascript with a
     * single-quoted string. The limit in KB is parsed from BotViewActivity.successStatusCode, and
     * a value that is not a number ends in the generic PNG code through the last catch. All error
     * strings are built up front from pendingRequestData.
     */
    public void handlePdfFile(Intent data) {
        String fileNotFound = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "FNF" + "\")";
        String ioException = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "IOE" + "\")";
        String notPdfFile = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "NPF" + "\")";
        String plimSize = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "PLIM" + "\")";
        String genericError = "javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "PNG" + "\")";

        String type = getMineType(data.getData());


        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(data.getData());
            // Anything whose extension is not pdf, including the empty extension from a failed
            // lookup, gets NPF.
            if (!type.equalsIgnoreCase("pdf")) {
                webView.loadUrl(notPdfFile);
            } else {
                AppLogger.d(TAG, "File Size Check === " + BotViewActivity.successStatusCode);

                if (isSizeGood(inputStream, Integer.parseInt(BotViewActivity.successStatusCode))) {
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    String cData = Base64.encodeToString(bytes, Base64.DEFAULT);
                    try {
                        // Base64.DEFAULT wraps lines and ends its output with a newline. Dropping
                        // the last character and then all whitespace leaves one unbroken token
                        // that fits inside the single-quoted JavaScript string.
                        cData = cData.substring(0, cData.length() - 1);
                        cData = cData.replaceAll("\\s+", "");
                        webView.evaluateJavascript(BotViewActivity.pendingRequestId + "('data:application/pdf;base64," + cData + "')", null);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.e(TAG, plimSize);
                    webView.loadUrl(plimSize);
                }

            }
            inputStream.close();
        } catch (FileNotFoundException e) {
            if (webView != null)
                webView.loadUrl(fileNotFound);
            AppLogger.e(e.toString());
        } catch (IOException e) {
            if (webView != null)
                webView.loadUrl(ioException);
            AppLogger.e(e.toString());
        } catch (Exception e) {
            if (webView != null)
                webView.loadUrl(genericError);
            AppLogger.e(e.toString());
        }
    }

    /**
     * Checks the PID_DATA XML in two passes. The first rejects empty data, an ERROR:- prefix and
     * any Resp errCode above zero, passing a reason to the navigator. The second re-parses with
     * XPath and, only when errCode is literally 0, builds a JSON of the key fields and calls
     * scanResult on the page. Parse errors are not caught here and reach the caller.
     */
    public void handleUserFingerPrint(Intent intent) throws Exception {
        String datta = intent.getStringExtra("PID_DATA");
        AppLogger.d(TAG, "pid data....." + datta);

        if (datta != null) {
            if (datta.equals("") || datta.isEmpty()) {
                AppLogger.d(TAG, "Error occurred in PID DATA XML..................");
                getNavigator().onFingerPrintError("Not able to get your fingerprint properly. Please try again.");
                return;
            }
            if (datta.startsWith("ERROR:-")) {
                AppLogger.d(TAG, "ERROR.............".concat(datta));
                getNavigator().onFingerPrintError("An error occurred while capturing your fingerprint. Please try again.");
                return;
            }
            // The three features turn off DOCTYPE declarations and external general entities and
            // turn on secure processing. They share one try, so a feature the parser rejects skips
            // the ones after it, and parsing continues with whatever was set.
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            try {
                dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
            } catch (Exception e) {
                //do nothing
            }

            DocumentBuilder db = dbFactory.newDocumentBuilder();
            Document document = db.parse(new InputSource(new StringReader(datta)));
            NodeList nodeList = document.getElementsByTagName("PidData");
            if (nodeList != null) {
                Element pdElement = (Element) nodeList.item(0);
                nodeList = document.getElementsByTagName("Resp");
                if (nodeList != null) {
                    String errCode;
                    String errInfo = "";
                    NamedNodeMap respAttribs = nodeList.item(0).getAttributes();
                    Node errCodeNode = respAttribs.getNamedItem("errCode");
                    // A Resp with no errCode attribute counts as 0 here and passes this first
                    // check.
                    if (errCodeNode != null)
                        errCode = errCodeNode.getNodeValue();
                    else
                        errCode = "0";
                    Node errInfoNode = respAttribs.getNamedItem("errInfo");
                    if (errInfoNode != null)
                        errInfo = errInfoNode.getNodeValue();
                    // parseInt throws NumberFormatException for a non-numeric errCode, which
                    // leaves the method. A negative code passes this check but then fails the
                    // literal 0 test in the second pass.
                    if (Integer.parseInt(errCode) > 0) {
                        AppLogger.d(TAG, "Capture error :- " + errCode + " , " + errInfo);
                        getNavigator().onFingerPrintError(errInfo);

                        return;
                    }
                }
            }
        }

        if (datta != null) {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            try {
                dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
            } catch (Exception e) {
                //do nothing
            }
            DocumentBuilder db = dbFactory.newDocumentBuilder();
            Document doc = db.parse(new InputSource(new StringReader(datta)));
            XPath xPath = XPathFactory.newInstance().newXPath();
            // XPath STRING evaluation returns an empty string for a missing attribute, so the
            // value must be exactly 0 to go on. A missing errCode or 00 passes the first pass but
            // ends in the log-only branch below.
            String errorCode = (String) xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING);
            AppLogger.e("errCode", "-->" + errorCode);
            if (errorCode.equalsIgnoreCase("0")) {
                String dpId = (String) xPath.compile("/PidData/DeviceInfo/@dpId").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("dpId", "-->" + dpId);

                String ci = (String) xPath.compile("/PidData/Skey/@ci").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("ci", "-->" + ci);

                String skey = (String) xPath.compile("/PidData/Skey/text()").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("Skey", "-->" + skey);

                String hmac = (String) xPath.compile("/PidData/Hmac/text()").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("Hmac", "-->" + hmac);

                String pidData = (String) xPath.compile("/PidData/Data/text()").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("Data", "-->" + pidData);

                AppLogger.e("errorCode", "-->" + (String) xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING));

                String dc = (String) xPath.compile("/PidData/DeviceInfo/@dc").evaluate(doc, XPathConstants.STRING);

                String mi = (String) xPath.compile("/PidData/DeviceInfo/@mi").evaluate(doc, XPathConstants.STRING);
                String mc = (String) xPath.compile("/PidData/DeviceInfo/@mc").evaluate(doc, XPathConstants.STRING);

                String rdsId = (String) xPath.compile("/PidData/DeviceInfo/@rdsId").evaluate(doc, XPathConstants.STRING);
                String rdsVer = (String) xPath.compile("/PidData/DeviceInfo/@rdsVer").evaluate(doc, XPathConstants.STRING);

                // Ten fields are copied from the XML as strings, with an empty string for any node
                // the XPath did not find.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("hmac", hmac);
                jsonObject.put("skey", skey);
                jsonObject.put("pidData", pidData);
                jsonObject.put("ci", ci);
                jsonObject.put("rdsId", rdsId);
                jsonObject.put("rdsVer", rdsVer);
                jsonObject.put("dpId", dpId);
                jsonObject.put("dc", dc);
                jsonObject.put("mi", mi);
                jsonObject.put("mc", mc);
                jsonObject.toString();


                final String newOut = new Gson().toJson(jsonObject);
                AppLogger.d(TAG, "SCAN RESULT ====  " + newOut);

                // The page function is fixed as scanResult rather than taken from
                // pendingRequestId, and the JSON text is placed unquoted as the call's argument.
                String out = "javascript:scanResult(" + newOut + ")";
                webView.loadUrl(out);

            } else {
                String respErrorCode = (String) xPath.compile("/PidData/Resp/@errCode").evaluate(doc, XPathConstants.STRING);
                AppLogger.e("errorCode", "-->" + respErrorCode);
                AppLogger.d(TAG, "Error Info->....." + errorCode + " & Error Code-> " + respErrorCode);
            }

        } else {
            AppLogger.d(TAG, "Scan Failure.................");
        }
    }

    /**
     * Writes a JPEG copy of the image into files/Pan under a name stamped with the current
     * milliseconds, so each call leaves a new file. It then sends the original Base64 text, not
     * the re-encoded file, to pendingRequestId. A FileNotFoundException while creating the file is
     * only printed, and the page still gets its reply.
     */
    private void callWebService(String img64, String type) {

        byte c_myByte[] = Base64.decode(img64, Base64.DEFAULT);
        Bitmap c_myBitmap = BitmapFactory.decodeByteArray(c_myByte, 0, c_myByte.length);
        String fileName = "Pansig-" + Calendar.getInstance().getTimeInMillis() + ".jpg";
        File file = new File(activity.getFilesDir(), "Pan");
        if (!file.exists()) file.mkdirs();
        File ps = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(ps);

            c_myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {

                    fos.close();

                }
            } catch (IOException e) {
                // ignored
            }
        }

        // type is inserted as given, so JPG yields data:image/JPG;base64,... The Base64 text keeps
        // the line breaks Base64.DEFAULT added.
        String out = "javascript:" + BotViewActivity.pendingRequestId + "(" + "\"" + "data:image/" + type + ";base64," + img64 + "\")";
        webView.loadUrl(out);
    }

    /**
     * Compares whole kilobytes from available() with integer division, so the limit allows up to
     * 1023 extra bytes. With 300, 308,223 bytes is 300 KB and passes, while 308,224 bytes is 301
     * KB and fails.
     */
    private boolean isSizeGood(InputStream inputStream, int fileSize) throws IOException {
        int size = inputStream.available();

        if ((size / 1024) <= fileSize)
            return true;
        else
            return false;
    }

    /**
     * Only the array's length matters here, so sendMHAFile can pass an empty array sized from
     * available() to apply the same whole-KB rule.
     */
    private boolean isSizeGood(byte[] inputStream, int fileSize) {
        int size = inputStream.length;

        if ((size / 1024) <= fileSize)
            return true;
        else
            return false;
    }

    /**
     * Lower bound with the same integer division. With 20, at least 20,480 bytes are needed;
     * 20,479 bytes counts as 19 KB and fails.
     */
    private boolean checkMinSize(InputStream inputStream, int minfileSize) throws IOException {
        int size = inputStream.available();

        if ((size / 1024) >= minfileSize)
            return true;
        else
            return false;
    }

    /**
     * Rescales through ImageUtils.rescaleImage, compresses at quality 60, then lowers quality by 5
     * each round while the result is over maxSizeKb in whole KB. Example with 100 KB allowed: 130
     * KB at 60 and 104 KB at 55, then 98 KB at 50 stops the loop. A missing file sends FNF to
     * pendingRequestData and returns null.
     */
    private byte[] compressDocumentImage(Uri uri, int targetSize, int maxSizeKb) {
        try {
            Bitmap bitmap = ImageUtils.rescaleImage(activity, uri, targetSize);
            int quality = 60;
            byte[] bytes = ImageUtils.compressImage(bitmap, 60);
            // lower the quality until the image fits the size limit
            while (bytes.length / 1024 > maxSizeKb) {
                quality -= 5;
                bytes = ImageUtils.compressImage(bitmap, quality);
            }
            return bytes;
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "FNF" + "\")");
            AppLogger.e(e.toString());
            return null;
        }
    }

    /**
     * Copies the stream in 8 KB chunks through Base64OutputStream, so the raw bytes are never held
     * in memory as a whole. A read error part-way through is printed, and the Base64 of what was
     * read so far is returned.
     */
    private String convertTobase64(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Base64OutputStream base64OutputStream = new Base64OutputStream(outputStream, Base64.DEFAULT);
        try {
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                base64OutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing must come before toString because close writes the final partial group and its
        // padding; reading outputStream earlier would miss the tail.
        base64OutputStream.close();
        return outputStream.toString();
    }

    /**
     * Returns the unwrapped Base64 of a SHA-256 digest over the stored version preference (default
     * 2.5) followed by FYYNN. With no stored value it hashes 2.5FYYNN, and the 32-byte digest
     * encodes to 44 characters ending in one equals sign. If SHA-256 is unavailable, the result is
     * an empty string.
     */
    public String mywadh(String timeStamp) {
        String wadh = "", ver;
        MessageDigest md = null;
        String appVersion = "";

        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            //do nothing
        }

        ver = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, "2.5");
        appVersion = ver + "FYYNN";

        if (md != null && appVersion != null) {
            try {
                md.update(appVersion.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                //do nothing
            }
            byte[] digest = md.digest();
            wadh = Base64.encodeToString(digest, Base64.NO_WRAP);
        }

        return wadh;
    }

    /**
     * Any attached USB device of any kind counts here. A non-empty device list starts the capture
     * intent, and an empty one posts BioDeviceRunnable on the UI thread instead.
     */
    public void showBioDeviceConnectionInfo() {
        UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> devList = usbManager.getDeviceList();

        AppLogger.d("DeviceDetected == >>", devList.size() + "");
        if (devList.size() > 0) {
            startDeviceScanIntent();
        } else {
            activity.runOnUiThread(new BioDeviceRunnable(BotViewActivityViewModel.this));
        }
    }

    /**
     * Launches the capture action with the PID_OPTIONS XML under request code 744, so the result
     * comes back to the activity's onActivityResult with that code. A missing capture app raises
     * ActivityNotFoundException, which the catch only logs.
     */
    private void startDeviceScanIntent() {
        try {
            String pidOptions = null;

            pidOptions = generatePidOptXml();

            if (pidOptions != null) {
                AppLogger.e(TAG, "pidOptions...".concat(pidOptions));
                Intent intent = new Intent();
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");

                intent.putExtra("PID_OPTIONS", pidOptions);

                activity.startActivityForResult(intent, 744);

                String appLabel = UmangApplication.appLabel;
            }
        } catch (Exception e) {
            AppLogger.e("Error", e.toString());
        }
    }

    /**
     * Bitmap.getByteCount gives the bytes of pixel data; for example a 500x500 ARGB_8888 bitmap
     * takes 1,000,000 bytes.
     */
    private int sizeOf(Bitmap data) {
        return data.getByteCount();
    }

    /**
     * Overwrites bytes 13 to 17 of the array in place and returns the same array. The dpi is
     * written as a big-endian two-byte short at 14-15 and again at 16-17, so 300 dpi (0x012C) puts
     * 0x01 in bytes 14 and 16 and 0x2C in bytes 15 and 17. The array must be at least 18 bytes
     * long.
     */
    private byte[] setDpi(byte[] image, int dpi) {

        image[(13)] = 1; //set it to 1 for pixels per inch

        byte[] dpiBytes = ByteBuffer.allocate(2).putShort((short) dpi).array();

        image[13] = 1;
        image[13 + 1] = dpiBytes[0];
        image[13 + 2] = dpiBytes[1];

        image[13 + 3] = dpiBytes[0];
        image[13 + 4] = dpiBytes[1];

        return image;
    }


    /**
     * Builds a PidOptions document with ver 1.0 whose single Opts child carries the capture
     * settings, then serializes it to a one-line string. Parser or transformer setup failures and
     * transform failures return a short error message instead of XML.
     */
    private String generatePidOptXml() {
        String pidXml = "";
        try {

            DocumentBuilderFactory docBuilderFactory = null;
            try {
                docBuilderFactory = DocumentBuilderFactory.newInstance();
                try {
                    docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    docBuilderFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
                } catch (Exception e) {
                    //do nothing
                }
                docBuilderFactory.setNamespaceAware(true);
                DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

                // root elements
                Document doc = docBuilder.newDocument();
                doc.setXmlStandalone(true);

                //pidoptions
                Element rootElement = doc.createElement("PidOptions");
                doc.appendChild(rootElement);

                Attr ver = doc.createAttribute("ver");
                ver.setValue("1.0");
                rootElement.setAttributeNode(ver);

                //opts
                Element opts = doc.createElement("Opts");
                rootElement.appendChild(opts);

                // Each setAttributeNode attaches the node just created. Reusing the attr variable
                // is harmless because createAttribute returns a new node each time, so later
                // assignments do not touch attributes already attached.
                Attr attr = doc.createAttribute("fCount");
                attr.setValue(String.valueOf(1));
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("fType");
                attr.setValue(String.valueOf(1));
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("iCount");
                attr.setValue("0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("iType");
                attr.setValue("0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("pCount");
                attr.setValue("0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("pType");
                attr.setValue("0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("format");
                attr.setValue("0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("pidVer");
                attr.setValue("2.0");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("timeout");
                attr.setValue("5000");
                opts.setAttributeNode(attr);

                // created but not attached to Opts
                attr = doc.createAttribute("otp");
                attr.setValue("");

                attr = doc.createAttribute("env");
                attr.setValue("P");
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("wadh");
                // wadh comes from mywadh and therefore from the stored version preference, so
                // changing that preference changes the options sent to the capture app.
                attr.setValue(mywadh(""));
                opts.setAttributeNode(attr);

                attr = doc.createAttribute("posh");
                attr.setValue("UNKNOWN");
                opts.setAttributeNode(attr);


                // Serialize the document to a string
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Unlike the builder features, this setFeature is not wrapped in its own try, so a
                // TransformerConfigurationException here returns the error string.
                transformerFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
                Transformer transformer;
                transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");

                DOMSource source = new DOMSource(doc);

                StringWriter outWriter = new StringWriter();
                StreamResult result = new StreamResult(outWriter);
                transformer.transform(source, result);

                StringBuffer sb = outWriter.getBuffer();
                // Line breaks are removed, any escaped angle brackets are turned back into < and
                // >, and the leading XML declaration is cut out, leaving a string that starts at
                // <PidOptions.
                pidXml = sb.toString().replaceAll("\n|\r", "");
                pidXml = pidXml.replaceAll("&lt;", "<");
                pidXml = pidXml.replaceAll("&gt;", ">");
                pidXml = pidXml.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();

                return pidXml;
            } catch (ParserConfigurationException | TransformerConfigurationException e) {
                return "ERROR in PID formation";
            }
        } catch (TransformerException e) {
            return "ERROR  in PID formation";
        }
    }

    public void handleCommonImageCaptureResult() {


        try {
            // The capture handling runs in ImageCaptureRunnable on the UI thread; if posting it
            // throws, ImageCaptureFailRunnable is posted instead, provided activity is still set.
            activity.runOnUiThread(new ImageCaptureRunnable(BotViewActivityViewModel.this));
        } catch (Exception e) {
            AppLogger.e(e.toString());
            if (activity != null)
                activity.runOnUiThread(new ImageCaptureFailRunnable(BotViewActivityViewModel.this));
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) throws Exception {
        // From API 33 (TIRAMISU) on, no permission is checked, since the files directory needs
        // none. Below that it throws only when write permission is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AnalyticsUtils.openPermissionSettingsDialog(activity, activity.getResources().getString(R.string.denied_write_storage_peermission_help_text));
            throw new Exception("Storage permission not granted");

        }


        File imgDir = new File(activity.getFilesDir().getAbsolutePath() + "/.images/");
        // mkdir creates only the last level, which is enough because getFilesDir creates the files
        // directory when needed.
        if (!imgDir.isDirectory()) {
            imgDir.mkdir();
        }

        File f = new File(imgDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
        OutputStream outStream = new BufferedOutputStream(new FileOutputStream(f));
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        outStream.close();

        return Uri.fromFile(f);
    }

    /**
     * If posting the runnable throws, the page is told through sendImagesFail and the user sees a
     * try-again toast.
     */
    public void handleImageCaptureResultCode() {
        try {
            activity.runOnUiThread(new ImageCaptureCodeRunnable(BotViewActivityViewModel.this));
        } catch (Exception e) {
            AppLogger.e(e.toString());
            sendImagesFail();
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }
    }

    /**
     * If posting fails, only a try-again toast appears; unlike handleImageCaptureResultCode, no
     * failure is sent to the page.
     */
    public void handleImageGalleryRequestCode(Intent data) {
        try {
            activity.runOnUiThread(new ImageGalleryRunnable(BotViewActivityViewModel.this, data));
        } catch (Exception e) {
            AppLogger.e(e.toString());
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }
    }

    public void sendImagesFailToWeb() {
        activity.runOnUiThread(new ImagesFailWebRunnable(BotViewActivityViewModel.this));
    }

    public void sendImagesFail() {
        activity.runOnUiThread(new ImagesFailRunnable(BotViewActivityViewModel.this));
    }

    /**
     * intentValue picks the reply. uri sends the data extra back as a uri field; any other value
     * treats data as a file path, reads the whole file and sends base64 with mimeType, name and
     * size (the byte length as a string). Replies go through sendLogsDigi with status s. Any
     * exception, including a missing intentValue, sends the plain text EXCEPTION through
     * sendLogsToWeb instead, and without a data extra nothing is sent.
     */
    public void handleTorvoLinGetDocsResult(Intent data) {
        if (data != null) {
            if (data.getStringExtra("data") != null) {
                String methodName = data.getStringExtra("intentValue");
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("status", "s");
                    if (methodName.equalsIgnoreCase("uri")) {
                        jsonObject.put("uri", data.getStringExtra("data"));

                    } else {
                        File file = new File(data.getStringExtra("data"));
                        FileInputStream inputStream = new FileInputStream(file);

                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read(bytes);
                        inputStream.close();
                        String cData = Base64.encodeToString(bytes, Base64.DEFAULT);
                        jsonObject.put("base64", cData);
                        jsonObject.put("mimeType", data.getStringExtra("mimeType"));
                        jsonObject.put("name", data.getStringExtra("name"));
                        jsonObject.put("size", file.length() + "");

                    }
                    sendLogsDigi(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    sendLogsToWeb("EXCEPTION");
                }

            }


        }
    }

    /**
     * A non-empty billerId opens the biller form with both ids; otherwise a non-empty categoryId
     * opens the billers list with the category as its header title; with neither, nothing starts.
     */
    public void openBBPSActivityDeepLink(String callback, String categoryId, String billerId, Class notification_activity_class) {

        Intent intent;
        String callbackId = BotViewActivity.pendingRequestId;
        if (billerId != null && billerId.length() != 0) {
            intent = new Intent(activity, BillerFormActivity.class);
            intent.putExtra("biller_id", billerId);
            intent.putExtra("category_id", categoryId);
            activity.startActivity(intent);
        } else {
            if (categoryId != null && categoryId.length() != 0) {
                intent = new Intent(activity, BbpsBillersActivity.class);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("header_title", categoryId);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * On RESULT_OK six string extras are copied into the reply, and a missing one is left out
     * because JSONObject.put with a null value removes the key. Any other result code replies with
     * only status f.
     */
    public void handleIntentForCallRate(int resultCode, Intent data) {
        JSONObject jsonObject = new JSONObject();
        if (resultCode == activity.RESULT_OK) {
            try {
                jsonObject.put("status", data.getStringExtra("status"));
                jsonObject.put("id", data.getStringExtra("id"));
                jsonObject.put("rating", data.getStringExtra("rating"));
                jsonObject.put("location", data.getStringExtra("location"));
                jsonObject.put("info", data.getStringExtra("info"));
                jsonObject.put("comment", data.getStringExtra("comment"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("status", "f");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sendLogsToWeb(jsonObject.toString());
    }

    /**
     * Like the other runnable helpers below, this hands its values to code run on the UI thread,
     * so it may be called from any thread.
     */
    public void sendContacts(String outgoingJson, String status, String message, String callback) {
        activity.runOnUiThread(new ContactsRunnable(BotViewActivityViewModel.this, outgoingJson, status, message, callback));

    }

    /**
     * Posting queues the work on the web view's thread and returns at once, so the page is reached
     * only after this method has returned.
     */
    public void sendLogsDigi(String data) {
        webView.post(new DigiLogsRunnable(BotViewActivityViewModel.this, data));
    }

    public void sendLogsWithCallback(String data, String callback) {
        webView.post(new LogsWithCallbackRunnable(BotViewActivityViewModel.this, callback, data));
    }

    public void senLocationToWeb(String status, String data, String callback) {
        activity.runOnUiThread(new LocationRunnable(BotViewActivityViewModel.this, status, data, callback));
    }

    /**
     * Same permission gate as deleteNdliDoc, but with request code 1146 and a different
     * explanation text. When permission is granted, the id is pulled from the JSON argument, the
     * row is looked up, and openNdliDocCallback either reports File not Found or opens the file,
     * filling in the JSONObject created here.
     */
    public void openNdliDoc(String doc_id, String userId, String callback) {
        AppLogger.d("NDLIInterface", "inputJson.." + doc_id);
        AppLogger.d("NDLIInterface", "callback.." + callback);
        AppLogger.d("NDLIInterface", "userId.." + userId);
        JSONObject jsonObject = new JSONObject();
        activity.documentId = doc_id;
        activity.documentType = userId;
        BotViewActivity.pendingRequestId = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.openDialog(activity.getResources().getString(R.string.permission_required), activity.getResources().getString(R.string.allow_storage_permission), activity.getResources().getString(R.string.open_settings), activity.getResources().getString(R.string.cancel), "PERMISSION");
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1146);
            }
        } else {

            String docId = "";
            try {
                JSONObject jsonObjArg = new JSONObject(doc_id);
                // opt returns null for a missing field, so docId then becomes null rather than
                // empty; with malformed JSON it stays empty.
                docId = (String) jsonObjArg.opt("doc_id");
                String doctype = (String) jsonObjArg.opt("type");
                jsonObjArg.optString("fileFormat").toLowerCase();

            } catch (JSONException e) {
                AppLogger.e(e.toString());
            }

            final String finalDoc_id = docId;

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .getNdliDocById(
                            userId,
                            finalDoc_id)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((NdliData ndliData) -> {
                        openNdliDocCallback(jsonObject, finalDoc_id, ndliData);
                    }, throwable -> {
                        logOpenNdliDocError(throwable);
                    }));
        }
    }

    public void sendVideoFailToWeb(String callback) {
        activity.runOnUiThread(new VideoFailRunnable(BotViewActivityViewModel.this, callback));
    }

    public void sendAudioFailToWeb() {
        activity.runOnUiThread(new AudioFailRunnable(BotViewActivityViewModel.this));
    }

    /**
     * Whitespace is stripped so the data fits in one single-quoted JavaScript string. The callback
     * name comes from JsCallbacks rather than pendingRequestId.
     */
    public void senVideoSuccessToWeb(String data) {
        try {
            webView.evaluateJavascript(JsCallbacks.videoSuccessCallback + "(\'" + data.replaceAll("\\s+", "") + "\')", null);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }

    /**
     * Same as the video reply but double-quoted and without a catch, so an exception here reaches
     * the caller.
     */
    public void sendAudioSuccessToWeb(String data) {
        webView.evaluateJavascript(JsCallbacks.audioSuccessCallback + "(\"" + data.replaceAll("\\s+", "") + "\")", null);
    }

    /**
     * Common reply path for NDLI results, scan text, ratings and TorvoLin errors; LogsRunnable is
     * posted to the web view's thread, so callers on the UI scheduler and elsewhere can use it.
     */
    public void sendLogsToWeb(String data) {
        webView.post(new LogsRunnable(BotViewActivityViewModel.this, data));
    }

    /**
     * Reads any content URI within the size limit and sends it as a data URL with the resolver's
     * MIME type: a bare string, or with withFileName a JSON object holding the display name and
     * the data. The limit in KB is activity.fileSizeLimit, falling back to 5000 when that is not a
     * number. Errors go to pendingRequestData as FILE_SIZE_EXCEEDED, FILE_NOT_FOUND or
     * IO_EXCEPTION.
     */
    public void sendMHAFile(Uri uri, boolean withFileName) {
        String type;
        InputStream inputStream;
        try {
            type = activity.getContentResolver().getType(uri);
            inputStream = activity.getContentResolver().openInputStream(uri);
            int maxSize = 5000;
            try {
                maxSize = Integer.parseInt(activity.fileSizeLimit);
            } catch (NumberFormatException e) {
                // keep the default limit
            }
            // With the default 5000, 5,120,000 bytes is 5000 KB and passes, while 5,121,024 bytes
            // is 5001 KB and fails; the stream is closed before returning on failure.
            if (!isSizeGood(new byte[inputStream.available()], maxSize)) {
                inputStream.close();
                webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "FILE_SIZE_EXCEEDED" + "\")");
                return;
            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "FILE_NOT_FOUND" + "\")");
            return;
        } catch (IOException e) {
            webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "IO_EXCEPTION" + "\")");
            return;
        }

        try {
            // Removing all whitespace, including the line breaks Base64.DEFAULT inserts, keeps the
            // data URL one unbroken token.
            String cData = convertTobase64(inputStream).replaceAll("\\s+", "");
            inputStream.close();
            if (withFileName) {
                // _display_name is the standard OpenableColumns display-name column; the name is
                // also shown to the user in a short toast.
                Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                int nameIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                String fileName = cursor.getString(nameIndex);
                cursor.close();
                Toast.makeText(activity, "File name:-" + fileName, Toast.LENGTH_SHORT).show();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fileName", fileName);
                jsonObject.put("fileData", "data:" + type + ";base64," + cData);
                // The javascript: prefix does no harm in evaluateJavascript because JavaScript
                // reads it as a statement label before the call.
                webView.evaluateJavascript("javascript:" + BotViewActivity.pendingRequestId + "(" + jsonObject.toString() + ")", null);
                return;
            }
            webView.evaluateJavascript("javascript:" + BotViewActivity.pendingRequestId + "(" + "\"" + "data:" + type + ";base64," + cData + "\")", null);
        } catch (Exception e) {
            webView.loadUrl("javascript:" + BotViewActivity.pendingRequestData + "(" + "\"" + "IO_EXCEPTION" + "\")");
        }
    }

    /**
     * Returns the stored LoginResponse preference as saved, or an empty string when none exists.
     */
    public String getLoginData() {
        return ((AppDataManager) getDataManager()).getStringPreference("LoginResponse", "");
    }

    public void sendBase64LogsToWeb(String data) {
        webView.post(new Base64LogsRunnable(BotViewActivityViewModel.this, data));
    }

    /**
     * Rejects names that leave dir once resolved. Both paths are made canonical, and dir gets a
     * trailing separator so a sibling folder sharing the prefix does not match. With dir
     * /data/x/docs, a.pdf passes, while ../a.pdf resolves to /data/x/a.pdf and throws, as does
     * ../docs2/a.pdf.
     */
    private static File resolveInside(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Decodes the whole Base64 payload into memory, writes it under a fixed folder in the base
     * storage through resolveInside, and shows a toast with the full path. A rejected name, bad
     * Base64 or a failure to open the file is caught by the outer handler and only logged, and
     * nothing is sent to the page.
     */
    public void downloadBase64File(String fileName, String base64Data) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which the outer
            // catch logs.
            InputStream dataStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File dir = DownloadedFilesHelper.getBaseStorage2(context);
            File fileLoc = new File(dir, "UMANG");


            if (!fileLoc.exists()) {
                fileLoc.mkdirs();
            }

            File outputFile = resolveInside(fileLoc, fileName);

            OutputStream outputStream;


            outputStream = new FileOutputStream(outputFile);
            try {

                int read = 0;
                byte[] bytes = new byte[4096];
                while ((read = dataStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }

                outputStream.flush();

                activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + outputFile.getAbsolutePath());
            } catch (Exception e) {

                AppLogger.e(TAG, "Error in downloadBase64File ", e.toString());
            } finally {

                // A write error is logged and leaves the partial file in place; the file is
                // deleted only when close itself fails.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        AppLogger.e(TAG, "Error in downloadBase64File 2 ", e.toString());
                        try {
                            if (outputFile.exists())
                                outputFile.delete();
                        } catch (Exception ex) {
                            AppLogger.e(TAG, "Error in downloadBase64File 3", e.toString());
                        }
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.e(TAG, "Error in downloadBase64File 4 ", e.toString());
        }

    }


    /**
     * Performs the same write as downloadBase64File, then offers the file in a share chooser as
     * application/pdf through the <package>.fileprovider authority with read permission granted.
     * Unlike downloadBase64File, any exception after the stream is open deletes the file.
     */
    public void downloadBase64FileAndShare(String fileName, String base64Data) {
        try {
            AppLogger.d(TAG, "downloadBase64FileForShare === >> " + fileName + " === " + base64Data);
            InputStream dataStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File dir = DownloadedFilesHelper.getBaseStorage2(context);
            File fileLoc = new File(dir, "UMANG");


            if (!fileLoc.exists()) {
                fileLoc.mkdirs();
            }

            File outputFile = resolveInside(fileLoc, fileName);

            OutputStream outputStream;


            outputStream = new FileOutputStream(outputFile);
            try {

                int read = 0;
                byte[] bytes = new byte[4096];
                while ((read = dataStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }

                outputStream.flush();

                activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + outputFile.getAbsolutePath());
                if (outputFile.exists()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outputFile));
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));

                }
            } catch (Exception e) {

                AppLogger.e(e.toString());
                try {
                    if (outputFile.exists())
                        outputFile.delete();
                } catch (Exception ex) {
                    AppLogger.e(ex.toString());
                }
            } finally {

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                        try {
                            if (outputFile.exists())
                                outputFile.delete();
                        } catch (Exception ex) {
                            AppLogger.e(ex.toString());
                        }
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }

    }

    /**
     * Writes to the public Downloads folder on API 30 and above and to the external storage root
     * below that, inside a fixed sub-folder, then opens the file in a viewer. excel uses
     * application/vnd.ms-excel, and any other fileType uses application/pdf. The activity
     * parameter, not the field, is used throughout.
     */
    public void downloadBase64Pdf(String base64FileName, String base64Data, String fileType, BotViewActivity activity) {
        try {
            InputStream dataStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File dir;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            } else {
                dir = Environment.getExternalStorageDirectory();
            }

            File fileLoc = new File(dir, "UMANG");
            if (!fileLoc.exists()) {
                fileLoc.mkdirs();
            }

            // Slashes in the name become underscores, so a/b.pdf is saved as a_b.pdf in the folder
            // rather than in a subfolder; this method does not go through resolveInside.
            File outputFile = new File(fileLoc + File.separator + base64FileName.replaceAll("/", "_"));
            OutputStream outputStream;

            outputStream = new FileOutputStream(outputFile);
            try {

                int read = 0;
                byte[] bytes = new byte[4096];
                while ((read = dataStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }

                outputStream.flush();

                // Both branches show the no-app toast when no viewer can open the file; the excel
                // branch catches only ActivityNotFoundException, the PDF branch any exception.
                if (fileType.equalsIgnoreCase("excel")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outputFile), "application/vnd.ms-excel");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AppLogger.e(e.toString());
                        activity.showToast(activity.getResources().getString(R.string.no_app_found));
                    }

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri fileuri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outputFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(fileuri, "application/pdf");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                        activity.showToast(activity.getResources().getString(R.string.no_app_found));
                    }

                }
            } catch (Exception e) {
                AppLogger.e(e.toString());
                try {
                    if (outputFile.exists())
                        outputFile.delete();
                } catch (Exception ex) {
                    AppLogger.e(e.toString());
                }
            } finally {

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                        try {
                            if (outputFile.exists())
                                outputFile.delete();
                        } catch (Exception ex) {
                            AppLogger.e(ex.toString());
                        }
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }

    }

    /**
     * Byte-array counterpart of downloadBase64File that also opens the saved file as
     * application/pdf, showing the no-app toast when no viewer is found. The bytes are streamed
     * from memory in 4 KB chunks.
     */
    public void downloadFileBytesPDF(String fileName, byte[] pdfByteArray) {

        try {

            InputStream dataStream = new ByteArrayInputStream(pdfByteArray);
            File dir = DownloadedFilesHelper.getBaseStorage2(context);
            File fileLoc = new File(dir, "UMANG");


            if (!fileLoc.exists()) {
                fileLoc.mkdirs();
            }

            File outputFile = resolveInside(fileLoc, fileName);

            OutputStream outputStream;


            outputStream = new FileOutputStream(outputFile);
            try {

                int read = 0;
                byte[] bytes = new byte[4096];
                while ((read = dataStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }

                outputStream.flush();


                activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + outputFile.getAbsolutePath());

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outputFile), "application/pdf");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    activity.showToast(activity.getResources().getString(R.string.no_app_found));
                    AppLogger.e(e.toString());
                }

            } catch (Exception e) {
                AppLogger.e(e.toString());
                try {
                    if (outputFile.exists())
                        outputFile.delete();
                } catch (Exception ex) {
                    AppLogger.e(ex.toString());
                }
            } finally {

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                        try {
                            if (outputFile.exists())
                                outputFile.delete();
                        } catch (Exception ex) {
                            AppLogger.e(e.toString());
                        }
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }


    }

    /**
     * If a chat account is already stored (the init-called flag is true and a user id exists),
     * ChatActivity starts at once with the saved credentials. Otherwise the chat connection is
     * marked down and disconnected, and a new init request is sent, whose response handler saves
     * fresh credentials. The listed locale codes make the request ask for English; other locales
     * leave the language as it is.
     */
    public void initChat() {
        ChatInitRequest chatInitRequest = new ChatInitRequest();
        chatInitRequest.init(context, getDataManager());
        chatInitRequest.setMobileNumber("");
        chatInitRequest.setState("");
        chatInitRequest.setRequestId(System.currentTimeMillis() + "");
        String appLanguage = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");

        if (appLanguage.equalsIgnoreCase("sk") || appLanguage.equalsIgnoreCase("ne") || appLanguage.equalsIgnoreCase("ma") ||
                appLanguage.equalsIgnoreCase("mi") || appLanguage.equalsIgnoreCase("si") || appLanguage.equalsIgnoreCase("sn") ||
                appLanguage.equalsIgnoreCase("ko") || appLanguage.equalsIgnoreCase("ka") || appLanguage.equalsIgnoreCase("dg") ||
                appLanguage.equalsIgnoreCase("bo")) {
            chatInitRequest.setAppLanguage("en");
        }

        if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true") && !((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "").equalsIgnoreCase("")) {
            Intent ChatActivityIntent = new Intent(context, ChatActivity.class);
            ChatActivityIntent.putExtra("username", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
            ChatActivityIntent.putExtra("password", ((AppDataManager) getDataManager()).getStringPreference("PrefChatUserPass", ""));
            context.startActivity(ChatActivityIntent);
        } else {
            UmangApplication.chatConnected = false;
            RoosterConnectionService.setDisconnect();
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doChatInit(chatInitRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleInitChatResponse(response), throwable -> handleInitChatError(throwable)));
        }
    }

    /**
     * Hides the loader and clears the loading flag; only a fixed message is logged, not the
     * throwable itself.
     */
    private void handleInitChatError(Throwable throwable) throws Exception {
        getNavigator().hideLoader();
        AppLogger.e("Error in initChat", "Error in initChat");
        setIsLoading(false);
    }

    /**
     * Status 0 saves the returned id and password and opens ChatActivity with them; status 2 shows
     * the password field's text in an info dialog; anything else, including a null parse result,
     * shows Please try again. The loader is hidden after whichever branch ran.
     */
    private void handleInitChatResponse(String response) throws Exception {
        ChatInitResponse initChatResponse = ResponseParser.getNormalResponseClass(response, ChatInitResponse.class, context, 2);
        if (initChatResponse != null && initChatResponse.getStatus() != null && initChatResponse.getStatus().equalsIgnoreCase("0")) {
            Intent ChatActivityIntent = new Intent(context, ChatActivity.class);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, initChatResponse.getId());
            ((AppDataManager) getDataManager()).writeStringPreference("PrefChatUserPass", initChatResponse.getPassword());
            ChatActivityIntent.putExtra("username", initChatResponse.getId());
            ChatActivityIntent.putExtra("password", initChatResponse.getPassword());
            context.startActivity(ChatActivityIntent);
        } else if (initChatResponse != null && initChatResponse.getStatus() != null && initChatResponse.getStatus().equalsIgnoreCase("2")) {
            AnalyticsUtils.showInfoDialog(context, initChatResponse.getPassword());
        } else {
            AnalyticsUtils.showInfoDialog(context, "Please try again");
        }
        getNavigator().hideLoader();
    }

    /**
     * Both references are stored as given in plain fields, so calling this again with another
     * activity and view redirects every later reply.
     */
    public void setDependencies(BotViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Takes a partial wake lock so the CPU stays on during the upload, builds the request from the
     * file's metadata and stored account data, shows the progress dialog, and starts the upload
     * with onProgress as its progress callback.
     */
    public void uploadToTorvoLin(String file, String deptId, String srvId, String subsId) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // The wake lock is taken without a timeout. Only handleTorvoLinUploadFinish and
        // handleTorvoLinUploadError release it.
        mWakeLock.acquire();
        File uploadFile = new File(file);
        DigiUploadRequest digiUploadUtkn = new DigiUploadRequest();
        digiUploadUtkn.init(context, getDataManager());


        Gson gson = new Gson();
        // The stored user info is an encrypted JSON string; when it is absent and parses to null,
        // the user id is sent as an empty string.
        GeneralData myLoginInfo = gson.fromJson(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);

        // The remote path is the stored upload directory, a slash and the file name, such as
        // docs/report.pdf; with no stored directory it becomes /report.pdf.
        digiUploadUtkn.setPath(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "") + "/" + uploadFile.getName());
        // File.length is 0 for a file that does not exist, so the content length is then sent as
        // 0.
        digiUploadUtkn.setClength("" + uploadFile.length());
        digiUploadUtkn.setCtype(DateUtils.getMimeType(file));
        digiUploadUtkn.setTrkr(System.currentTimeMillis() + "");
        digiUploadUtkn.setDeptid(deptId);
        digiUploadUtkn.setSrvid(srvId);
        digiUploadUtkn.setSubsid(subsId);
        digiUploadUtkn.setFilename(uploadFile.getName());
        digiUploadUtkn.setUserid(myLoginInfo != null ? myLoginInfo.getUid() : "");
        digiUploadUtkn.setUtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        showLoader(2);


        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doTorvolinUpload(digiUploadUtkn, uploadFile, this::onProgress)
                .doOnSuccess(digiUploadResponse -> {
                    handleTorvoLinUploadSuccess(digiUploadResponse);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(digiUploadResponse -> {
                    handleTorvoLinUploadFinish(digiUploadResponse);
                }, throwable -> {
                    handleTorvoLinUploadError(throwable);
                }));

    }

    /**
     * ProgressRunnable is posted to the UI thread so that the dialog is updated there, whatever
     * thread reports the progress.
     */
    @Override
    public void onProgress(long progress, long totalSize) {
        activity.runOnUiThread(new ProgressRunnable(BotViewActivityViewModel.this, progress, totalSize));
    }

    /**
     * isHeld guards the release, since releasing a reference-counted wake lock that is no longer
     * held throws.
     */
    private void handleTorvoLinUploadError(Throwable throwable) throws Exception {
        if (mWakeLock.isHeld())
            mWakeLock.release();

        activity.showToast(activity.getString(R.string.please_try_again));
    }

    /**
     * A null response gets the try-again toast; otherwise the response's mRd text is shown in an
     * info dialog, whatever the result code was.
     */
    private void handleTorvoLinUploadFinish(DigiUploadResponse digiUploadResponse) throws Exception {

        if (mWakeLock.isHeld())
            mWakeLock.release();
        if (digiUploadResponse == null) {
            activity.showToast(activity.getString(R.string.please_try_again));
        } else {
            AnalyticsUtils.showInfoDialog(activity, digiUploadResponse.getmRd());
        }
    }

    /**
     * Only result code DGL0000 counts as success: it shows the uploaded toast and replaces the
     * stored access and refresh tokens with the ones returned. Any other code leaves the tokens
     * unchanged.
     */
    private void handleTorvoLinUploadSuccess(DigiUploadResponse digiUploadResponse) throws Exception {
        if (digiUploadResponse != null) {
            if (digiUploadResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                activity.showToast(activity.getString(R.string.uploaded_documents));
                ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, digiUploadResponse.getAtkn());
                ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, digiUploadResponse.getRtkn());
            }
        }
    }

    /**
     * Expects a value on the 0 to 100 scale set by setMax in showLoader.
     */
    public void updateProgressBar(int value) {
        mProgressDialog.setProgress(value);
    }

}
