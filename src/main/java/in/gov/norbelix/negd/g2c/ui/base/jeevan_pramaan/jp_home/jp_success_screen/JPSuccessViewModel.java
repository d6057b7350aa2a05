/*
 * Fetches a life-certificate PDF from the server, writes it to local storage and opens it. getFile
 * puts certificate details, masked personal numbers and session and device values from preferences
 * into one JSON request. The request runs on the io scheduler, and the reply is handled on the ui
 * scheduler and reported through the navigator. A success reply goes to onGetPDFfile, and the
 * activity then calls downloadBase64Pdf, which decodes the Base64, writes it under a UMANG folder
 * and opens it in a viewer app through a FileProvider URI.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

import rl.VerifyMpinNavigator;

public class JPSuccessViewModel extends BaseViewModel<VerifyMpinNavigator> {

    public JPSuccessViewModel(DataManager dataManager,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A null reply or status F calls onError("Failed"), and status S calls onGetPDFfile. Any other
     * status, a thrown exception, a stream error or a JSON error calls onError(null).
     */
    public void getFile(String base64encode, String resident_name, String tranz_id, String reg_date, String aadharNo, String ppoNo, String pensioncode, String accountNo, String dob, String mbl) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resident_name", resident_name);
            jsonObject.put("register_date", reg_date);
            // Only a BMP data URI prefix is removed, so a photo with any other prefix is sent
            // unchanged.
            jsonObject.put("photo", base64encode.replace("data:image/bmp;base64,", ""));
            jsonObject.put("transaction_id", tranz_id);
            jsonObject.put("ppo", ppoNo);
            // Only the last two characters are kept, so account 1234567890 is sent as fifteen
            // stars followed by 90. The Aadhaar, mobile and date-of-birth lines below keep four
            // characters the same way, so each value must be at least that long.
            jsonObject.put("acc", "***************" + accountNo.substring(accountNo.length() - 2));
            jsonObject.put("aadharNumber", "********" + aadharNo.substring(aadharNo.length() - 4));
            jsonObject.put("mno", "******" + mbl.substring(mbl.length() - 4));
            // A date such as 15-08-1950 keeps only its last four characters and is sent as
            // **-**-1950.
            jsonObject.put("dob", "**-**-" + dob.substring(dob.length() - 4));
            jsonObject.put("pensionCode", pensioncode);
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("trkr", System.currentTimeMillis() + "");
            jsonObject.put("lang", "en");
            jsonObject.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            jsonObject.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            jsonObject.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            jsonObject.put("lac", MpinUtils.getLAC(context));
            jsonObject.put("usag", "null");
            jsonObject.put("srvid", "34");
            jsonObject.put("mode", "app");
            jsonObject.put("pltfrm", MpinUtils.getMobileOS());
            jsonObject.put("did", MpinUtils.getDeviceId(context));
            jsonObject.put("deptid", "479");
            // The request is added to the ViewModel's composite disposable so it can be disposed
            // with the rest. The reply is handled on the ui scheduler because the navigator calls
            // touch views.
            getCompositeDisposable().add(getDataManager()
                    .doGetJpCertificateFile(jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        try {
                            // optString returns an empty string when rs is missing, so such a
                            // reply reaches the last branch and onError(null).
                            if (response == null || response.optString("rs").equalsIgnoreCase("F")) {
                                getNavigator().onError("Failed");
                            } else if (response.optString("rs").equalsIgnoreCase("S")) {

                                // A missing file field gives an empty string, which is still
                                // passed to onGetPDFfile.
                                String base64File = response.optString("file");
                                getNavigator().onGetPDFfile(base64File);
                            } else {
                                getNavigator().onError(null);
                            }
                        } catch (Exception e) {
                            getNavigator().onError(null);
                        }
                    }, throwable -> getNavigator().onError(null)));
        } catch (JSONException err) {
            getNavigator().onError(null);
        }
    }

    /**
     * base64Format selects the viewer type: "excel" in any letter case opens as a spreadsheet, and
     * any other value opens as PDF. Errors that reach the outer catch are logged and reported
     * through onError with the generic message.
     */
    public void downloadBase64Pdf(String fileName, String pdfBase64, String base64Format, JPSuccessActivity context) {
        try {
            AppLogger.d("downloadBase64FileWithPDF === >> " + fileName + " === " + pdfBase64);
            // Expects raw Base64 without a prefix. Undecodable input throws and is logged and
            // reported by the outer catch.
            InputStream stream = new ByteArrayInputStream(Base64.decode(pdfBase64.getBytes(), Base64.DEFAULT));
            // The file is stored in a UMANG folder under the helper's base storage, and the folder
            // and its parents are created on first use.
            File rootDir = DownloadedFilesHelper.getBaseStorage2(context);
            File root = new File(rootDir, "UMANG");
            if (!root.exists()) {
                root.mkdirs();
            }
            // Slashes become underscores so the name cannot add subfolders, for example a/b.pdf
            // becomes a_b.pdf.
            fileName = fileName.replaceAll("/", "_");
            File file = new File(root + File.separator + fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                try {
                    int read;
                    // The decoded bytes are copied in 4096-byte chunks until read returns -1, then
                    // flushed before a viewer is opened.
                    byte[] buffer = new byte[4096];
                    while ((read = stream.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();

                    if (base64Format.equalsIgnoreCase("excel")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The authority is the package name plus .fileprovider, and getUriForFile
                        // throws if no provider with that authority is declared.
                        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/vnd.ms-excel");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            AppLogger.e(e.toString());
                            context.showToast(context.getResources().getString(R.string.no_app_for_file));
                        }


                    } else {
                        Intent viewDocumentIntent = new Intent(Intent.ACTION_VIEW);
                        Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        // The read grant lets the viewer open the FileProvider URI, and NO_HISTORY
                        // keeps the viewer out of the back stack.
                        viewDocumentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewDocumentIntent.setDataAndType(photoURI, "application/pdf");
                        viewDocumentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            context.startActivity(viewDocumentIntent);
                        } catch (Exception e) {
                            AppLogger.e(e.toString());
                            context.showToast(context.getResources().getString(R.string.no_app_for_file));
                        }
                    }

                } catch (Exception err) {
                    // If writing or opening fails, the partly written file is deleted so no broken
                    // copy is left.
                    AppLogger.e(err.toString());
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception deleteError) {
                        AppLogger.e(err.toString());
                    }
                } finally {
                    fos.close();
                }
            } catch (Exception err) {
                // closing the stream failed: drop the incomplete file
                AppLogger.e(err.toString());
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception deleteError) {
                    AppLogger.e(deleteError.toString());
                }
            } finally {
                fos.close();
            }
        } catch (Exception err) {
            AppLogger.e(err.toString());
            // Failures before writing starts, such as bad Base64 or a file that cannot be opened,
            // end here with the generic message.
            getNavigator().onError(context.getString(R.string.er_something_went_wrong_message));
        }
    }

}
