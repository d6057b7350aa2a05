/*
 * Maps the view id of a tapped category tile to the upper-case category string the category screen
 * navigates with, and passes it to the navigator's openBillersActivity. It keeps no state. The
 * navigator must already be set, as the category activity does in onCreate, before a tap arrives.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import ni.BbpsCategoryNavigator;

public class BbpsCategoryViewModel extends BaseViewModel<BbpsCategoryNavigator> {

    public BbpsCategoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    // ---------- UI Action Click ----------
    public void onCategoryClick(View v) {
        // Starts empty so that a view id matching no case still reaches the navigator as "".
        // openBillersActivity treats that as unavailable.
        String category_id = "";

        // The activity checks these strings case-insensitively only for "EDUCATION" and "MOBILE
        // PREPAID". Every other string goes unchanged to the billers screen as both category_id
        // and header_title, so its spelling is what that screen receives.
        switch (v.getId()) {
            case R.id.cl_billing_category_broadband_postpaid:
                category_id = "BROADBAND POSTPAID";
                break;
            case R.id.cl_billing_category_cable:
                category_id = "CABLE";
                break;
            case R.id.cl_billing_category_credit_card:
                category_id = "CREDIT CARD";
                break;
            case R.id.cl_billing_category_dth:
                category_id = "DTH";
                break;
            case R.id.cl_billing_category_education:
                category_id = "EDUCATION";
                break;
            case R.id.cl_billing_category_electricity:
                category_id = "ELECTRICITY";
                break;
            case R.id.cl_billing_category_gas:
                category_id = "GAS";
                break;
            case R.id.cl_billing_category_hospital:
                category_id = "HOSPITAL";
                break;
            case R.id.cl_billing_category_housing_society:
                category_id = "HOUSING SOCIETY";
                break;
            case R.id.cl_billing_category_insurance:
                category_id = "INSURANCE";
                break;
            case R.id.cl_billing_category_landline_postpaid:
                category_id = "LANDLINE POSTPAID";
                break;
            case R.id.cl_billing_category_loan:
                category_id = "LOAN";
                break;
            case R.id.cl_billing_category_lpg_gas:
                category_id = "LPG GAS";
                break;
            case R.id.cl_billing_category_mobile_prepaid:
                category_id = "MOBILE PREPAID";
                break;
            // The layout id keeps the spelling "municiple", but the category sent is "MUNICIPAL
            // SERVICES".
            case R.id.cl_billing_category_municiple_services:
                category_id = "MUNICIPAL SERVICES";
                break;
            case R.id.cl_billing_category_municipal_taxes:
                category_id = "MUNICIPAL TAXES";
                break;
            case R.id.cl_billing_category_mobile_postpaid:
                category_id = "MOBILE POSTPAID";
                break;
            case R.id.cl_billing_category_subscription:
                category_id = "SUBSCRIPTION";
                break;
            case R.id.cl_billing_category_transit_card:
                category_id = "TRANSIT CARD";
                break;
            // These ids, for example "FASTAG" against the config name "fasttag", do not match the
            // names hideCategory switches on. The two lists must be kept in line separately.
            case R.id.cl_billing_category_travel_sub:
                category_id = "TRAVEL-SUB";
                break;
            case R.id.cl_billing_category_water:
                category_id = "WATER";
                break;
            case R.id.cl_billing_category_fasttag:
                // The string is "FASTAG", while the activity's config key for the same tile is
                // "fasttag".
                category_id = "FASTAG";
                break;
            case R.id.cl_billing_category_entertainment:
                category_id = "ENTERTAINMENT";
                break;
            case R.id.cl_billing_category_club_association:
                category_id = "CLUBS AND ASSOCIATIONS";
                break;

        }

        // Called for every click, including the empty-string case, so the activity decides what an
        // unmapped tile does.
        getNavigator().openBillersActivity(category_id);
    }
}
