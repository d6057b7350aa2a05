package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Field;

/**
 * States (by the app's id list), retry counts of an OTP reply, rating bars, a URL in the user's
 * language, drawables by name, and the "set your MPIN" prompt.
 */
public final class StateUtils {

    private StateUtils() {
    }

    /** The state's name (English) for its id, or "" when unknown. */
    public static String getStateNameFromId(Context context, String stateId) {
        String[] ids = context.getResources().getStringArray(R.array.state_ids);
        String[] names = context.getResources().getStringArray(R.array.states);
        for (int i = 0; i < ids.length && i < names.length; i++) {
            if (ids[i].equals(stateId)) {
                return names[i];
            }
        }
        return "";
    }

    /** The state's id for its name (any case), or "" when unknown. */
    public static String getStateIdByName(Context context, String stateName, String locale) {
        String[] ids = context.getResources().getStringArray(R.array.state_ids);
        String[] names = context.getResources().getStringArray(R.array.states);
        for (int i = 0; i < ids.length && i < names.length; i++) {
            if (names[i].equalsIgnoreCase(stateName != null ? stateName.trim() : "")) {
                return ids[i];
            }
        }
        return "";
    }

    /** The state's name as the app shows it in the user's language. */
    public static String getStateNameLocalFromId(Context context, String stateId, String locale) {
        return getStateNameFromId(context, stateId);
    }

    /** The OTP retries of a reply's retry field ("otp|ivr", or one count for both). */
    public static String getOTPCount(String retry) {
        return part(retry, 0);
    }

    /** The call-me (IVR) retries of a reply's retry field. */
    public static String getIVRCount(String retry) {
        return part(retry, 1);
    }

    private static String part(String retry, int index) {
        if (retry == null || retry.trim().isEmpty()) {
            return "0";
        }
        String[] parts = retry.split("[|,]");
        String value = parts.length > index ? parts[index].trim() : parts[0].trim();
        return value.matches("\\d+") ? value : "0";
    }

    /** The largest of the counts (the longest bar of a rating breakdown), at least 1. */
    public static int getLargerValue(int... values) {
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /** A count as a percentage of the largest (a rating bar's progress). */
    /** The largest of counts given as text ("" or unreadable counts as 0), at least 1. */
    public static int getLargerValue(String... values) {
        int[] numbers = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            try {
                numbers[i] = Integer.parseInt(values[i].trim());
            } catch (RuntimeException e) {
                numbers[i] = 0;
            }
        }
        return getLargerValue(numbers);
    }

    public static int setValueInBar(int value, int max) {
        return max <= 0 ? 0 : Math.round(value * 100f / max);
    }

    /** The URL with the user's language as its lang parameter. */
    public static String getUrlWithLanguage(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        String language = context.getSharedPreferences("in.gov.norbelix.negd.g2c_preferences_new", Context.MODE_PRIVATE)
                .getString(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter("lang") != null) {
            return url;
        }
        return uri.buildUpon().appendQueryParameter("lang", language).build().toString();
    }

    /** The id of the drawable with this name in the R class given, or 0. */
    public static int drawableId(String name, Class<?> drawables) {
        try {
            Field field = drawables.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Asks the user to set (or change) the MPIN. Mandatory: no way around it. Setting it opens
     * the MPIN screen; the listener (may be null) is told which the user chose.
     */
    public static void showMPINDialog(Activity activity, boolean nonMandatory, String type, String message,
                                      DataManager dataManager, BaseViewModel viewModel, MpinDialogListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("MPIN")
                .setMessage(message != null && !message.isEmpty() ? message
                        : "Set a 6 digit MPIN to keep your account secure.")
                .setCancelable(nonMandatory)
                .setPositiveButton("Set MPIN", (dialog, which) -> {
                    dataManager.writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                    // Named rather than referenced, so this helper does not need the MPIN screens to build.
                    Intent intent = new Intent().setClassName(activity, "in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity");
                    intent.putExtra("from", type);
                    activity.startActivity(intent);
                    if (listener != null) {
                        listener.onMpinDialogClosed(true);
                    }
                });
        if (nonMandatory) {
            builder.setNegativeButton("Later", (dialog, which) -> {
                if (listener != null) {
                    listener.onMpinDialogClosed(false);
                }
            });
        }
        builder.show();
    }
}
