package zk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

/**
 * "Search" on the CoWIN place picker: the PIN code (PIN tab) or the district picked goes back to
 * the slots screen (is_pin, pin1 / district1, state1, district_selected_id).
 */
public final class FetchLocationClickListener implements View.OnClickListener {

    private final CowinLocationActivity activity;

    public FetchLocationClickListener(CowinLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent result = new Intent();
        boolean byPin = activity.binding.t.getSelectedTabPosition() > 0;
        if (byPin) {
            String pin = activity.binding.l.getEditText().trim();
            if (pin.length() != 6) {
                activity.binding.l.setEditTextError("Please enter a 6 digit PIN code");
                return;
            }
            result.putExtra("is_pin", true);
            result.putExtra("pin1", pin);
        } else {
            if (activity.districtId == null || activity.districtId.isEmpty()) {
                activity.showToast("Please select a state and a district");
                return;
            }
            result.putExtra("is_pin", false);
            result.putExtra("district1", activity.districtName);
            result.putExtra("state1", activity.stateName);
            result.putExtra("district_selected_id", activity.districtId);
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
