package app.shared.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the old screens: analytics, keyboard, the common request fields and OTP parsing.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    /** Where the tour pages' image names are served. */
    public static final String IMAGE_BASE_URL = "https://app.norbelix.gov.in/umang/images/";
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    public static void trackScreen(Context context, String screenName) {
        Log.d(TAG, "screen: " + screenName);
    }

    public static void trackEvent(Context context, String category, String action, String label, String screen) {
        Log.d(TAG, "event: " + action + " " + label + " (" + screen + ")");
    }

    /**
     * A touch anywhere outside a text field hides the keyboard; applied to every view under root.
     */
    public static void setupParentView(final Activity activity, View root) {
        if (!(root instanceof EditText)) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(activity);
                    return false;
                }
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupParentView(activity, group.getChildAt(i));
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The fields every request of the old screens carries: language, mobile number and token of
     * the session, device id, platform and OS version.
     */
    public static JSONObject getBaseRequestJson(Context context) throws JSONException {
        PrefManager prefs = new PrefManager(context);
        JSONObject json = new JSONObject();
        json.put("lang", prefs.getString(PrefManager.KEY_LANGUAGE, "en"));
        json.put("mno", prefs.getString(PrefManager.KEY_MOBILE_NUMBER, ""));
        json.put("tkn", prefs.getString(PrefManager.KEY_TOKEN, ""));
        json.put("did", getUniqueDeviceCode(context));
        json.put("os", "Android");
        json.put("osver", String.valueOf(Build.VERSION.SDK_INT));
        json.put("mod", "app");
        return json;
    }

    /** The first run of exactly six digits in the message, or "". */
    public static String extractOtp(String message) {
        if (message == null) return "";
        Matcher m = OTP.matcher(message);
        return m.find() ? m.group(1) : "";
    }

    /**
     * The "wadh" of an Aadhaar authentication: Base64 of the SHA-256 of the request's
     * version and flags, for example "2.5OYYNN".
     */
    public static String generateWadh(String flags) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(flags.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String getUniqueDeviceCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id.toLowerCase(Locale.US);
    }

    /** A full URL for an image name; a name that already is a URL stays as it is. */
    public static String getImageUrl(String image) {
        if (image == null || image.isEmpty() || image.contains("://")) return image;
        return IMAGE_BASE_URL + image;
    }

    /**
     * Scales the text of every TextView under root by the font size chosen in the settings
     * (PrefManager KEY_FONT_SIZE, a factor such as "1.15"; none leaves the text as it is).
     */
    public static void applyFont(Context context, View root) {
        float factor;
        try {
            factor = Float.parseFloat(new PrefManager(context).getString(PrefManager.KEY_FONT_SIZE, "1"));
        } catch (NumberFormatException e) {
            factor = 1f;
        }
        if (factor != 1f) scaleText(root, factor);
    }

    private static void scaleText(View view, float factor) {
        if (view instanceof android.widget.TextView) {
            android.widget.TextView text = (android.widget.TextView) view;
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * factor);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scaleText(((ViewGroup) view).getChildAt(i), factor);
            }
        }
    }

    /**
     * A value kept by the old screens, as sent. This generation keeps no secret at rest (the MPIN
     * travels in the intent that opens the profile form), so there is nothing to decrypt.
     */
    public static String decryptValue(Context context, String value) {
        return value;
    }

    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * The OTP resends allowed, from the server's retry text "OTP|IVR" (for example "3|2"); a
     * single number counts for both.
     */
    public static String getOtpRetryCount(String retryText) {
        return retryPart(retryText, 0);
    }

    /** The OTP calls (IVR) allowed, from the same retry text. */
    public static String getIvrRetryCount(String retryText) {
        return retryPart(retryText, 1);
    }

    private static String retryPart(String retryText, int index) {
        String[] parts = (retryText == null ? "" : retryText).split("\\|");
        String part = parts[Math.min(index, parts.length - 1)].trim();
        return part.matches("[0-9]+") ? part : "0";
    }

    /**
     * The name of the user's own folder (downloads, documents) under the app's storage folders:
     * the user id with characters a folder name can't hold replaced, or "guest" without one.
     */
    public static String getUserFolderName(Context context, String userId) {
        if (userId == null || userId.trim().isEmpty()) return "guest";
        return userId.trim().replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static String getUserDirectoryName(Context context, String userId) {
        return getUserFolderName(context, userId);
    }

    public static String getUserFolder(Context context, String userId) {
        return getUserFolderName(context, userId);
    }

    public static void setupUi(Activity activity, View root) {
        setupParentView(activity, root);
    }

    public static void setupRootView(Activity activity, View root) {
        setupParentView(activity, root);
    }

    /** The time now as the chat shows it under a message, e.g. "05:30 PM". */
    public static String currentTimeText() {
        return new java.text.SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new java.util.Date());
    }

    public static void logScreen(Context context, String screenName) {
        trackScreen(context, screenName);
    }

    /** The common request fields (see getBaseRequestJson). */
    public static JSONObject getBaseParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }

    public static JSONObject getCommonParams(Context context) throws JSONException {
        return getBaseRequestJson(context);
    }
}
