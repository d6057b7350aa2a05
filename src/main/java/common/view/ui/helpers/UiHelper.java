package common.view.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.shared.core.util.AppUtils;

/**
 * View helpers of the old screens.
 */
public class UiHelper {

    /**
     * Makes the toolbar the screen's action bar, without its own title (the screens show theirs
     * in a title view) and with the back arrow when asked.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean showBack) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    /** A builder that starts with the text (for log lines). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Image options of the old screens' image lists, cached in memory and on disk as asked. */
    public static DisplayImageOptions.Builder imageOptions(boolean cacheInMemory, boolean cacheOnDisk) {
        return new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
                .considerExifParams(true);
    }

    /** Sets the screen's layout, reports the screen and returns its view with the given id. */
    public static View setContentWithToolbar(Activity activity, int layoutRes, Context context, String screenName, int viewId) {
        activity.setContentView(layoutRes);
        AppUtils.trackScreen(context, screenName);
        return activity.findViewById(viewId);
    }

    public static View setContentAndFindView(Activity activity, int layoutRes, Context context, String screenName, int viewId) {
        return setContentWithToolbar(activity, layoutRes, context, screenName, viewId);
    }

    public static void setTitleText(Context context, int stringRes, TextView view) {
        view.setText(context.getString(stringRes));
    }

    public static void setText(Context context, int stringRes, TextView view) {
        setTitleText(context, stringRes, view);
    }

    public static void setTextFromResource(Context context, int stringRes, TextView view) {
        setTitleText(context, stringRes, view);
    }

    public static StringBuilder newPathBuilder(String text) {
        return newBuilder(text);
    }

    public static void log(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    /**
     * Explains why a permission is needed, with a way to the app's settings page where it can be
     * granted.
     */
    public static void showPermissionDialog(final Activity activity, int messageRes, Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    /** A builder holding the text followed by the addition. */
    public static StringBuilder appendString(String text, String addition) {
        return new StringBuilder(text).append(addition);
    }

    public static void setTextResource(Context context, int stringRes, TextView view) {
        setTitleText(context, stringRes, view);
    }

    public static void setTitle(Context context, int stringRes, TextView view) {
        setTitleText(context, stringRes, view);
    }

    public static StringBuilder stringBuilder(String text) {
        return newBuilder(text);
    }

    public static DisplayImageOptions.Builder imageOptionsBuilder(boolean cacheInMemory, boolean cacheOnDisk) {
        return imageOptions(cacheInMemory, cacheOnDisk);
    }

    /** The texts joined, e.g. concat(name, ".pdf"). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    public static void showPermissionHelpDialog(Activity activity, int messageRes, Context context) {
        showPermissionDialog(activity, messageRes, context);
    }

    public static void logDebug(String tag, String message) {
        log(tag, message);
    }

    public static StringBuilder newStringBuilder(String text) {
        return newBuilder(text);
    }

    /** A dialog with the layout (window feature e.g. Window.FEATURE_NO_TITLE = 1), shown. */
    public static android.app.Dialog createDialog(Context context, int windowFeature, int layoutRes, boolean cancelable) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    public static DisplayImageOptions.Builder buildImageOptions(boolean cacheInMemory, boolean cacheOnDisk) {
        return imageOptions(cacheInMemory, cacheOnDisk);
    }

    /** Whether the id is the list's "Other devices" entry (the text of otherRes). */
    public static boolean isOtherDevice(Context context, int otherRes, String id) {
        return context.getString(otherRes).equals(id);
    }

    public static DisplayImageOptions.Builder createImageOptionsBuilder(boolean cacheInMemory, boolean cacheOnDisk) {
        return imageOptions(cacheInMemory, cacheOnDisk);
    }

    /** Whether the text is the string resource's text (ignoring case). */
    public static boolean matchesString(Context context, int stringRes, String text) {
        return context.getString(stringRes).equalsIgnoreCase(text);
    }

    /** Sets the visibility of two views of the screen (by id). */
    public static void setViewsVisibility(Activity activity, int firstId, int firstVisibility, int secondId,
                                          int secondVisibility) {
        activity.findViewById(firstId).setVisibility(firstVisibility);
        activity.findViewById(secondId).setVisibility(secondVisibility);
    }

    /**
     * Prepares an MPIN/OTP box and puts the focus in it: no long-press text selection, so its
     * digits can't be copied out or pasted in.
     */
    public static void setupEditText(android.widget.EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public static void setVisibilities(Activity activity, int firstId, int firstVisibility, int secondId,
                                       int secondVisibility) {
        setViewsVisibility(activity, firstId, firstVisibility, secondId, secondVisibility);
    }

    /** An intent for the screen with one string extra. */
    public static android.content.Intent createIntent(Context context, Class<?> screen, String key, String value) {
        return new android.content.Intent(context, screen).putExtra(key, value);
    }

    /** Explains why a permission is needed, with a way to the app's settings (see showPermissionDialog). */
    public static void showMessage(Activity activity, int messageRes, Context context) {
        showPermissionDialog(activity, messageRes, context);
    }

    public static View setupScreen(Activity activity, int layoutRes, Context context, String screenName, int viewId) {
        return setContentWithToolbar(activity, layoutRes, context, screenName, viewId);
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    public static void setToolbarTitle(Context context, int stringRes, TextView view) {
        setTitleText(context, stringRes, view);
    }

    /** Shows the message as a toast (duration Toast.LENGTH_SHORT = 0 or LENGTH_LONG = 1). */
    public static void showMessage(Activity activity, int messageRes, Context context, int duration) {
        android.widget.Toast.makeText(context, messageRes, duration).show();
    }

    /** The class's name with the suffix, e.g. "org.example.Screen.username". */
    public static String joinClassName(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix).toString();
    }

    /** The layout inflated in the parent's context. */
    public static View inflate(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /** Puts the string resource's text on the intent under the key. */
    public static void putStringResourceExtra(Context context, int stringRes, android.content.Intent intent, String key) {
        intent.putExtra(key, context.getString(stringRes));
    }

    /** The screen's string extra, "" when it has none. */
    public static String getExtraString(Activity activity, String key) {
        String value = activity.getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** A message with OK. */
    public static void showAlertDialog(Activity activity, int messageRes, Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** A notice of the given kind (cn.pedant SweetAlertDialog: 1 an error) with the message. */
    public static void showErrorDialog(Activity activity, int messageRes, Context context, int type) {
        new cn.pedant.SweetAlert.SweetAlertDialog(context, type).setTitleText(context.getString(messageRes)).show();
    }
}
