package clicks;

import android.view.View;

import bottomsheet.BottomSheetFilterDialog;

import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;

/**
 * A click on a screen's view; the kind tells which screen and which action.
 */
public final class ViewClickListener implements View.OnClickListener {

    /** The reason picker of the raise-complaint screen. */
    public static final int BBPS_COMPLAINT_REASON = 3;

    private final Object owner;
    private final int kind;

    public ViewClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == BBPS_COMPLAINT_REASON) {
            BbpsRaiseComplaintActivity activity = (BbpsRaiseComplaintActivity) owner;
            BottomSheetFilterDialog dialog = BottomSheetFilterDialog.newInstance("Select Reason", activity.reasonOptions);
            dialog.setOnBottomSheetItemListener(activity);
            dialog.show(activity.getSupportFragmentManager(), "complaint_reason");
        }
    }
}
