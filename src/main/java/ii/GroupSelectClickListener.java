package ii;

import android.view.View;

import bottomsheet.BottomSheetFilterDialog;

import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;

/**
 * The parameter-group chooser of the biller form: offers the biller's groups in a bottom sheet;
 * the pick comes back to the form.
 */
public final class GroupSelectClickListener implements View.OnClickListener {

    private final BillerFormActivity activity;

    public GroupSelectClickListener(BillerFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BottomSheetFilterDialog dialog = BottomSheetFilterDialog.newInstance("Select", activity.bottomSheetOptions);
        dialog.setOnBottomSheetItemListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "biller_groups");
    }
}
