package home;

import utils.MpinDialogListener;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/**
 * The optional "set your MPIN" prompt on home closed: it is not shown again in this run, and
 * without an MPIN set now the profile is fetched as usual.
 */
public final class MpinCallback implements MpinDialogListener {
    private final HomeNewActivity activity;

    public MpinCallback(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMpinDialogClosed(boolean setNow) {
        HomeNewActivity.mpinDialogShown = true;
        if (!setNow) {
            activity.viewModel.getUserProfileNew(false);
        }
    }
}
