package utils;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import languagelist.LanguageItem;

/** The settings screen's helpers (the same as StateUtils' and LanguageUtils'). */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static int drawableId(String name, Class<?> drawables) {
        return StateUtils.drawableId(name, drawables);
    }

    public static List<LanguageItem> getLanguageAlist(DataManager dataManager, Context context, FirebaseRemoteConfig remoteConfig) {
        return LanguageUtils.getLanguageAlist(dataManager, context, remoteConfig);
    }

    public static void showMPINDialog(Activity activity, boolean nonMandatory, String type, String message,
                                      DataManager dataManager, BaseViewModel viewModel, MpinDialogListener listener) {
        StateUtils.showMPINDialog(activity, nonMandatory, type, message, dataManager, viewModel, listener);
    }
}
