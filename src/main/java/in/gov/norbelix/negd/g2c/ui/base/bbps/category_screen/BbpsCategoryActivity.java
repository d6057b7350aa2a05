/*
 * Shows the bill-payment category tiles, hides the ones the remote config marks disabled, and
 * sends a chosen category on to the billers screen. The view model maps a tapped tile's view id to
 * a category string and calls openBillersActivity through the navigator that onCreate sets.
 * Education takes a detour. Its category is kept in category_id, the region picker is started for
 * a result, and onActivityResult then forwards that category with the chosen state, city and
 * region list. A maintenance flag held statically on the home screen blocks all of this with a
 * dialog.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

import java.util.ArrayList;

import jl.ActivityClickListener;

import utils.AnalyticsUtils;

import ni.BbpsCategoryNavigator;
import ni.CategoryAllClickListener;
import ni.CategoryClickListener;
import ni.CategoryHelpClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import in.gov.norbelix.negd.g2c.databinding.BbpsCategoryBinding;
public class BbpsCategoryActivity extends BaseActivity<BbpsCategoryBinding, BbpsCategoryViewModel> implements BbpsCategoryNavigator {

    /**
     * getViewModel returns this field, and onCreate calls setNavigator on it, so it has to be
     * assigned before onCreate runs or that call throws a NullPointerException.
     */
    public BbpsCategoryViewModel viewModel;
    public BbpsCategoryBinding bbpsCategoryBinding;
    /**
     * Set only on the EDUCATION path of openBillersActivity and read back in onActivityResult. It
     * carries the category across the region-picker round trip, and other categories leave it
     * unchanged.
     */
    public String category_id;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public BbpsCategoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558454;
    }

    /**
     * Matches the remote-config names exactly and case-sensitively (lower snake-case such as
     * "dth"), not the upper-case ids the view model produces. An unknown or empty name matches no
     * case and hides nothing. There is no case for the travel or club tiles, so the config cannot
     * hide them.
     */
    public final void hideCategory(String categoryName) {
        switch (categoryName) {
            case "credit_card":
                bbpsCategoryBinding.q.setVisibility(View.GONE);
                break;
            case "dth":
                bbpsCategoryBinding.r.setVisibility(View.GONE);
                break;
            case "education":
                bbpsCategoryBinding.s.setVisibility(View.GONE);
                break;
            case "electricity":
                bbpsCategoryBinding.t.setVisibility(View.GONE);
                break;
            case "fasttag":
                bbpsCategoryBinding.u.setVisibility(View.GONE);
                break;
            case "hospital":
                bbpsCategoryBinding.v.setVisibility(View.GONE);
                break;
            case "housing_society":
                bbpsCategoryBinding.w.setVisibility(View.GONE);
                break;
            case "insurance":
                bbpsCategoryBinding.x.setVisibility(View.GONE);
                break;
            case "landline_postpaid":
                bbpsCategoryBinding.y.setVisibility(View.GONE);
                break;
            case "loan":
                bbpsCategoryBinding.z.setVisibility(View.GONE);
                break;
            case "lpg_gas":
                bbpsCategoryBinding.A.setVisibility(View.GONE);
                break;
            case "mobile_prepaid":
                bbpsCategoryBinding.B.setVisibility(View.GONE);
                break;
            case "munciple_services":
                bbpsCategoryBinding.C.setVisibility(View.GONE);
                break;
            case "municipal_taxes":
                bbpsCategoryBinding.D.setVisibility(View.GONE);
                break;
            case "gas":
                bbpsCategoryBinding.E.setVisibility(View.GONE);
                break;
            case "mobile_postpaid":
                bbpsCategoryBinding.F.setVisibility(View.GONE);
                break;
            case "subscription":
                bbpsCategoryBinding.G.setVisibility(View.GONE);
                break;
            case "transit_card":
                bbpsCategoryBinding.H.setVisibility(View.GONE);
                break;
            case "water":
                bbpsCategoryBinding.J.setVisibility(View.GONE);
                break;
            case "entertainment":
                bbpsCategoryBinding.K.setVisibility(View.GONE);
                break;
            case "cable":
                bbpsCategoryBinding.o.setVisibility(View.GONE);
                break;
            case "broadband_postpaid":
                bbpsCategoryBinding.n.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region picker's request code 18 with result code 19 and non-null data
        // continues. A cancelled or other result is ignored, and the user stays on this screen.
        if (requestCode == 18 && resultCode == 19 && data != null) {
            String stateId = data.getStringExtra("state_id");
            // The picker returns the region as "city_id", and it is forwarded to the billers
            // screen under "region_id".
            String regionId = data.getStringExtra("city_id");
            ArrayList<Parcelable> regionList = data.getParcelableArrayListExtra("region_list");
            Intent intent = new Intent(BbpsCategoryActivity.this, BbpsBillersActivity.class);
            intent.putExtra("category_id", category_id);
            // The title reuses the raw category string, so the billers header reads, for example,
            // "EDUCATION".
            intent.putExtra("header_title", category_id);
            intent.putExtra("region_id", regionId);
            intent.putExtra("state_id", stateId);
            intent.putParcelableArrayListExtra("region_list", regionList);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any tap can reach the view model, because onCategoryClick calls
        // getNavigator() without a check.
        viewModel.setNavigator(this);

        bbpsCategoryBinding = getViewDataBinding();
        bbpsCategoryBinding.setViewModel(viewModel);

        setSupportActionBar(bbpsCategoryBinding.L);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        bbpsCategoryBinding.m.setOnClickListener(new CategoryClickListener(this));
        bbpsCategoryBinding.b.setOnClickListener(new CategoryAllClickListener(this));
        bbpsCategoryBinding.a.setOnClickListener(new CategoryHelpClickListener(this));
        bbpsCategoryBinding.i.setOnClickListener(new ActivityClickListener(this, 9));

        //Init header data
        bbpsCategoryBinding.k.setText(getString(R.string.pay_bills));
        bbpsCategoryBinding.l.setImageResource(2131231327);

        /*
         * Hide the categories that are disabled in the remote config
         * */
        if (remoteConfig != null) {
            try {
                // Expects a JSON array of objects such as
                // [{"category_name":"dth","category_is_enable":false}], which hides binding view
                // r. A malformed array or a non-object element throws, the exception is caught,
                // and tiles hidden before the failure stay hidden while the rest stay visible.
                JSONArray categories = new JSONArray(remoteConfig.getString("bbps_categories_visibility_in"));

                for (int i = 0; i < categories.length(); i++) {
                    // optBoolean defaults to false, so an entry that lacks "category_is_enable" is
                    // hidden as well.
                    if (!categories.getJSONObject(i).optBoolean("category_is_enable")) {
                        hideCategory(categories.getJSONObject(i).optString("category_name"));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Category Screen");
    }

    // ---------- BbpsCategoryNavigator ----------

    @Override
    public void openBillersActivity(String category_id) {

        // Checked on every tap, so the flag's current value decides. While it is set, only the
        // info dialog appears and no screen is opened.
        if (HomeNewActivity.bbpsUnderMaintenance) {
            AnalyticsUtils.showInfoDialog(this, HomeNewActivity.bbpsMaintenanceMessage);
        } else {
            if (category_id.equalsIgnoreCase("EDUCATION")) {
                // Stored here because the region picker's result arrives later in
                // onActivityResult, which needs the category to build the billers intent.
                this.category_id = category_id;
                Intent intent = new Intent(BbpsCategoryActivity.this, BbpsSelectRegionActivity.class);
                // Request code 18 must match the check in onActivityResult, otherwise the selected
                // region is dropped.
                startActivityForResult(intent, 18);
            } else if (category_id.equalsIgnoreCase("MOBILE PREPAID")) {
                // Mobile prepaid has a tile, but tapping it only shows this toast.
                showToast(getString(R.string.currently_unavailable));
            } else if (category_id.length() != 0) {
                Intent intent = new Intent(BbpsCategoryActivity.this, BbpsBillersActivity.class);
                intent.putExtra("category_id", category_id);
                intent.putExtra("header_title", category_id);
                startActivity(intent);
            } else {
                showToast(getString(R.string.currently_unavailable));
            }
        }
    }
}
