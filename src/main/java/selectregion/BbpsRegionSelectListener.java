package selectregion;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;

import utils.BbpsParamsHelper;

/**
 * The category field (0) and the submit button (1) of the region picker. Submit hands the chosen
 * state (its NPCI code), city ("-1" for the whole state) and the regions back to the caller as
 * result 19; opened as a filter, it shows the billers of that region and category instead.
 */
public final class BbpsRegionSelectListener implements View.OnClickListener {

    public static final int CATEGORY = 0;
    public static final int SUBMIT = 1;

    /** The result the category screen waits for (request 18). */
    public static final int RESULT_REGION = 19;

    private final BbpsSelectRegionActivity activity;
    private final int kind;

    public BbpsRegionSelectListener(BbpsSelectRegionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == CATEGORY) {
            activity.showSelectionSheet("category_type");
            return;
        }
        if (activity.selectedStateCode == null) {
            activity.showToast("Please select the state");
            return;
        }
        String cityId = activity.selectedCityId != null ? activity.selectedCityId : "-1";
        if (activity.getIntent().hasExtra("for_filter")) {
            Intent intent = new Intent(activity, BbpsBillersFilterActivity.class);
            intent.putExtra("category_id", activity.selectedCategoryValue != null ? activity.selectedCategoryValue : "-1");
            intent.putExtra("state_id", activity.selectedStateCode);
            intent.putExtra("city_id", cityId);
            intent.putExtra("state_name", BbpsParamsHelper.getStateName(activity.selectedStateCode));
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("state_id", activity.selectedStateCode);
        data.putExtra("city_id", cityId);
        data.putParcelableArrayListExtra("region_list", activity.regionTags);
        activity.setResult(RESULT_REGION, data);
        activity.finish();
    }
}
