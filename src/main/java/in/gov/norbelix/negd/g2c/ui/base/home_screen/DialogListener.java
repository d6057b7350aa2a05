package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import utils.MpinDialogListener;

/** The home's "set your MPIN" prompt closed: once the user goes to set it, the home stops asking. */
public final class DialogListener implements MpinDialogListener {

    private final HomeActivity activity;

    public DialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMpinDialogClosed(boolean setNow) {
        if (setNow) {
            activity.getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
        }
    }
}
