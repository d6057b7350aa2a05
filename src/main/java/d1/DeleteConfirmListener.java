package d1;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import bottomsheet.BottomItemSelectListener;
import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

/**
 * Hands a bottom sheet pick on to the screen that opened the sheet, chosen by the kind given:
 * 15 the BBPS biller form's value pickers, 17 the delete-account confirmation of the account
 * settings, 25 the notification-type sheet of the notification settings. Other screens get the
 * pick when they listen for it themselves. Kind 19 is the Java home's answer from Play on resume:
 * an update available is offered.
 */
public final class DeleteConfirmListener implements BottomSheetItemListener, BottomItemSelectListener,
        OnSuccessListener<AppUpdateInfo> {

    /** The value pickers of the BBPS biller form. */
    public static final int BILLER_FORM = 15;

    /** The update check of the Java home screen. */
    public static final int HOME_UPDATE = 19;

    private final Object owner;
    private final int kind;

    public DeleteConfirmListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        if (kind == BILLER_FORM) {
            ((BillerFormActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
        } else if (owner instanceof BottomSheetItemListener) {
            ((BottomSheetItemListener) owner).onBottomItemSelected(position, option, lastSelectedPosition);
        }
    }

    @Override
    public void onBottomItemSelected(String name, float rating, String review) {
        if (owner instanceof BottomItemSelectListener) {
            ((BottomItemSelectListener) owner).onBottomItemSelected(name, rating, review);
        }
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (kind == HOME_UPDATE && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            ((BaseActivity) owner).showCompleteUpdate();
        }
    }
}
