package recharge;

import android.content.Intent;
import android.view.View;

import bottomsheet.BottomSheetFilterDialog;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.BbpsRechargeActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.PrepaidPlansActivity;

import java.util.List;

/**
 * The buttons of the mobile recharge screen: pick the operator, pick the circle, fetch the
 * number's operator and circle, and browse the operator's plans (the chosen plan comes back as
 * result 12 of request 11).
 */
public final class BbpsClickListener implements View.OnClickListener {

    public static final int OPERATOR = 0;
    public static final int CIRCLE = 1;
    public static final int FETCH = 2;
    public static final int PLANS = 3;

    private final BbpsRechargeActivity activity;
    private final int kind;

    public BbpsClickListener(BbpsRechargeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case OPERATOR:
                showSheet("Select Operator", activity.operatorOptions, "operators");
                break;
            case CIRCLE:
                showSheet("Select Circle", activity.circleOptions, "circles");
                break;
            case FETCH: {
                activity.hideKeyboard();
                String mobile = activity.binding.mobileNumberInput.getEditText().trim();
                if (!mobile.matches("[0-9]{10}")) {
                    activity.binding.mobileNumberInput.setEditTextError("Please enter a valid 10 digit mobile number");
                } else if (activity.isNetworkConnected()) {
                    activity.showLoading();
                    activity.viewModel.getUserInfo(mobile, activity);
                } else {
                    activity.showToast(activity.getString(R.string.network_error));
                }
                break;
            }
            case PLANS:
                if (activity.selectedOperatorCode == null || activity.selectedCircleRefId == null) {
                    activity.showToast("Please select the operator and the circle");
                    return;
                }
                Intent intent = new Intent(activity, PrepaidPlansActivity.class);
                intent.putExtra("operator_id", activity.selectedOperatorCode);
                intent.putExtra("circle_id", activity.selectedCircleRefId);
                activity.startActivityForResult(intent, 11);
                break;
            default:
                break;
        }
    }

    private void showSheet(String title, List<BottomSheetItemOption> options, String tag) {
        if (options.isEmpty()) {
            activity.showToast("Fetch the details of the mobile number first");
            return;
        }
        BottomSheetFilterDialog dialog = BottomSheetFilterDialog.newInstance(title, options);
        dialog.setOnBottomSheetItemListener(activity);
        dialog.show(activity.getSupportFragmentManager(), tag);
    }
}
