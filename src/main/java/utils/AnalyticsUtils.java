package utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ui.widgets.ConfirmDialogListener;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.LoggerHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the Java screens report to analytics (screen views and clicks, the same events the Kotlin
 * screens send), their info dialogs, and the BBPS time stamp.
 */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static void sendScreenNameAnalytics(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        logEvent(activity, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** A click on name with action on screen; serviceId names the service, when there is one. */
    public static void sendClickEventAnalytics(Context context, String serviceId, String name, String action, String screen) {
        Bundle params = new Bundle();
        params.putString("service_id", serviceId != null ? serviceId : "");
        params.putString("category", name);
        params.putString("action", action);
        params.putString("label", screen);
        params.putLong(FirebaseAnalytics.Param.VALUE, 1L);
        logEvent(context, "click_event", params);
    }

    /** The message with an OK button; nothing shows once the screen is finishing. */
    public static void showInfoDialog(Context activity, String message) {
        if (activity instanceof Activity && ((Activity) activity).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The message with an OK button that tells the listener onOkClick(tag). */
    public static void showInfoDialog(Activity activity, String message, String tag, ConfirmDialogListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOkClick(tag))
                .show();
    }

    /** The message with an OK button that also closes screenToClose (the screen has nothing more to show). */
    public static void showInfoDialogCancel(Activity activity, String message, Activity screenToClose) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (screenToClose != null) {
                        screenToClose.finish();
                    }
                })
                .show();
    }

    /** The time stamp BBPS requests carry: local Indian time with its offset, e.g. 2024-05-01T10:15:30+05:30. */
    public static String getCurrentDateBbps() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date());
    }

    /** Request codes of the camera and gallery pickers and of their permissions. */
    public static final int REQUEST_IMAGE_CAPTURE = 2016;
    public static final int REQUEST_IMAGE_GALLERY = 2019;
    public static final int REQUEST_CAMERA_PERMISSION = 1101;
    public static final int REQUEST_STORAGE_PERMISSION = 1104;

    /** The security questions a user picks from, and their ids (the same order). */
    private static final String[] SECURITY_QUESTIONS = {
            "What is the name of your first school?", "What is your favourite food?",
            "What is the name of your first pet?", "In which city were you born?",
            "What is your mother's maiden name?", "What was the make of your first vehicle?",
            "What is the name of your favourite teacher?", "What is your favourite book?"};

    private static long lastClickTime;

    public static void sendLoginEventAnalytics(Context context, String method) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        logEvent(context, FirebaseAnalytics.Event.LOGIN, params);
    }

    public static void sendSignUpEventAnalytics(Context context, String method) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        logEvent(context, FirebaseAnalytics.Event.SIGN_UP, params);
    }

    public static void sendSearchEventAnalytics(Context context, String query) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        logEvent(context, FirebaseAnalytics.Event.SEARCH, params);
    }

    public static void sendShareEventAnalytics(Context context) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app");
        logEvent(context, FirebaseAnalytics.Event.SHARE, params);
    }

    /** The message as HTML with an OK button. */
    public static void showInfoDialogHtml(Activity activity, String html) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(Html.fromHtml(html != null ? html : ""))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The message with OK and cancel; OK tells the listener onOkClick(tag), cancel onCancelClick(tag). */
    public static void showInfoDialogWithCancel(Activity activity, String message, String tag, ConfirmDialogListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOkClick(tag))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancelClick(tag))
                .show();
    }

    /** The message with a button to the app's settings page (a permission the user turned off). */
    public static void openPermissionSettingsDialog(Context context, String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message != null ? message : "")
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A modal "please wait" loader, already showing. */
    public static ProgressDialog showLoadingDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** A screen that opens as a dialog slides in. */
    public static void setAnimation(Window window, Activity activity) {
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Today's date as the locker lists show it, e.g. 05 Mar 2024. */
    public static String getDate() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
    }

    /** The first run of exactly length digits in the text (an OTP in an SMS), or "". */
    public static String getNumbers(String text, String length) {
        if (text == null) {
            return "";
        }
        int size;
        try {
            size = Integer.parseInt(length);
        } catch (Exception e) {
            size = 6;
        }
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + size + "}(?!\\d)").matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    public static boolean containsLink(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    /** A second tap within a second of the last one (it is ignored). */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean doubleClick = now - lastClickTime < 1000L;
        lastClickTime = now;
        return doubleClick;
    }

    public static ArrayList<String> getQuestionAlist(Context context) {
        return new ArrayList<>(Arrays.asList(SECURITY_QUESTIONS));
    }

    public static ArrayList<String> getQuesIdAlist(Context context) {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 1; i <= SECURITY_QUESTIONS.length; i++) {
            ids.add(String.valueOf(i));
        }
        return ids;
    }

    /** A 10 digit Indian mobile number (starting 6 to 9). */
    public static ValidationResult validMobileNumber(Context context, String mobile) {
        String value = mobile != null ? mobile.trim() : "";
        if (value.isEmpty()) {
            return new ValidationResult(false, "Please enter your mobile number");
        }
        if (!value.matches("[6-9][0-9]{9}")) {
            return new ValidationResult(false, "Please enter a valid 10 digit mobile number");
        }
        return new ValidationResult(true, "");
    }

    /** An MPIN of 4 or 6 digits. */
    public static ValidationResult validMpin(Context context, String mpin) {
        String value = mpin != null ? mpin.trim() : "";
        if (value.isEmpty()) {
            return new ValidationResult(false, "Please enter your MPIN");
        }
        if (!value.matches("[0-9]{4}|[0-9]{6}")) {
            return new ValidationResult(false, "MPIN must be of 4 or 6 digits");
        }
        return new ValidationResult(true, "");
    }

    /** A new MPIN: exactly 6 digits. */
    public static ValidationResult validMpin6Forced(Context context, String mpin) {
        String value = mpin != null ? mpin.trim() : "";
        if (value.isEmpty()) {
            return new ValidationResult(false, "Please enter your MPIN");
        }
        if (!value.matches("[0-9]{6}")) {
            return new ValidationResult(false, "MPIN must be of 6 digits");
        }
        return new ValidationResult(true, "");
    }

    /** A service whose URL is a bill payment (BBPS) one. */
    public static boolean checkIsBBPSUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).contains("bbps");
    }

    /** A service whose URL is the document locker's. */
    public static boolean checkIsTorvolinUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).contains("torvolin");
    }

    private static final String BBPS_LANDING_SCREEN = "in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen.BbpsLandingActivity";
    private static final String LOCKER_SCREEN = "in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity";

    /** Opens the bill payment screens (BBPS) for the service. */
    public static void openBBPS(Activity activity, String serviceId, String serviceName, String source,
                                String category, String billerId, String extra, DataManager dataManager) {
        // Named rather than referenced, so this general helper does not pull the bill payment
        // screens into everything that uses it.
        Intent intent = new Intent().setClassName(activity, BBPS_LANDING_SCREEN);
        intent.putExtra(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
        intent.putExtra(AppPreferencesHelper.INTENT_SERVICE_NAME, serviceName);
        intent.putExtra("source", source);
        intent.putExtra("category", category);
        intent.putExtra("biller_id", billerId);
        activity.startActivity(intent);
    }

    /** Opens the document locker screens for the service. */
    public static void openTorvolin(Activity activity, String serviceId, String source, String serviceName,
                                    String docId, String extra, DataManager dataManager) {
        // Named rather than referenced, like openBBPS.
        Intent intent = new Intent().setClassName(activity, LOCKER_SCREEN);
        intent.putExtra(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
        intent.putExtra(AppPreferencesHelper.INTENT_SERVICE_NAME, serviceName);
        intent.putExtra("source", source);
        intent.putExtra("doc_id", docId);
        activity.startActivity(intent);
    }

    /** The Android entry of a service's platform list (JSON: [{"name":"android","status":...}]), or null. */
    public static JSONObject getAndroidPlatformObject(String platforms) {
        if (platforms == null || platforms.trim().isEmpty()) {
            return null;
        }
        try {
            JSONArray list = new JSONArray(platforms);
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.optJSONObject(i);
                if (entry != null && ("android".equalsIgnoreCase(entry.optString("name"))
                        || "android".equalsIgnoreCase(entry.optString("platform")))) {
                    return entry;
                }
            }
        } catch (Exception e) {
            // Not a list: no entry.
        }
        return null;
    }

    /** The service is not offered on Android at all (status "none"). */
    public static boolean isServicePlatformNone(JSONObject platform) {
        return platform != null && "none".equalsIgnoreCase(platform.optString("status"));
    }

    /**
     * A service switched off on Android (status "off" or "none"): its message is shown and true is
     * returned, so the caller does not open it.
     */
    public static boolean showInfoIfServicePlatformOff(Activity activity, JSONObject platform) {
        if (platform == null) {
            return false;
        }
        String status = platform.optString("status");
        if ("off".equalsIgnoreCase(status) || "none".equalsIgnoreCase(status)) {
            String message = platform.optString("msg");
            showInfoDialog(activity, message.isEmpty() ? "This service is not available on Android right now." : message);
            return true;
        }
        return false;
    }

    /** Lets the user pick between the camera and the gallery for a new profile picture. */
    public static void openUpdateProfilePicDialog(Activity activity, Runnable camera, Runnable gallery) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Camera", "Gallery"}, (dialog, which) -> {
                    if (which == 0) {
                        camera.run();
                    } else {
                        gallery.run();
                    }
                })
                .show();
    }

    /** true when the camera and storage may be used; otherwise they are asked for (code 1101). */
    public static boolean requestCameraAndStoragePermissions(Activity activity) {
        if (granted(activity, Manifest.permission.CAMERA)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
        return false;
    }

    /**
     * true when pictures may be read (from Android 10 on no permission is needed for the app's own
     * files and the picker); otherwise storage is asked for (code 1104).
     */
    public static boolean requestStoragePermissions(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        return false;
    }

    /** A new file for a picture (or a document) in the app's cache, as a file-provider Uri. */
    public static Uri getFileUri(boolean image, Activity activity) {
        File folder = new File(activity.getCacheDir(), "images");
        folder.mkdirs();
        File file = new File(folder, (image ? "IMG_" : "DOC_") + System.currentTimeMillis() + (image ? ".jpg" : ".pdf"));
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    /** The camera, writing the picture to uri (result 2016). */
    public static void openCameraIntent(Activity activity, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            showInfoDialog(activity, "No camera app is available.");
        }
    }

    /** The gallery, to pick a picture (result 2019). */
    public static void openGalleryIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_IMAGE_GALLERY);
        } catch (ActivityNotFoundException e) {
            showInfoDialog(activity, "No gallery app is available.");
        }
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void logEvent(Context context, String event, Bundle params) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } catch (Exception e) {
            LoggerHolder.logger.logE("ANALYTICS", String.valueOf(e.getMessage()));
        }
    }
}
