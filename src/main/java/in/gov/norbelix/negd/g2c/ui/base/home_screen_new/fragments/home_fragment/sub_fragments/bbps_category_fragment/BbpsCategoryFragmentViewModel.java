/*
 * Maps a tapped BBPS category view to a fixed category string and asks the navigator to open the
 * billers screen for that category. Only the view id chooses the string, so each category item in
 * the layout must carry one of the ids listed here.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.bbps_category_fragment;

import android.view.View;

import bbps.BbpsCategoryNavigator;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

public class BbpsCategoryFragmentViewModel extends BaseViewModel<BbpsCategoryNavigator> {
    public BbpsCategoryFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The chosen string goes straight to the navigator with no further check, so a navigator has
     * to be attached before any click arrives.
     */
    public void onCategoryClick(View view) {
        // Starts empty, so a view whose id matches no case still reaches openBillersActivity, but
        // with an empty category.
        String category = "";
        // A switch on R.id values compiles only while those ids are compile-time constants, as
        // they are in an application module's R class.
        switch (view.getId()) {
            case R.id.item_bbps_category_all:
                category = "ALL";
                break;
            case R.id.item_bbps_category_entertainment:
                category = "ENTERTAINMENT";
                break;
            case R.id.item_bbps_category_subscription:
                category = "SUBSCRIPTION";
                break;
            case R.id.item_bbps_category_dth:
                category = "DTH";
                break;
            case R.id.item_bbps_category_cable:
                category = "CABLE";
                break;
            case R.id.item_bbps_category_water:
                category = "WATER";
                break;
            case R.id.item_bbps_category_education:
                category = "EDUCATION";
                break;
            case R.id.item_bbps_category_traveling:
                // Several strings differ from the wording of their view ids; for example, the
                // traveling item sends TRAVEL-SUB and the mobile item sends MOBILE POSTPAID.
                category = "TRAVEL-SUB";
                break;
            case R.id.item_bbps_category_gas:
                category = "GAS";
                break;
            case R.id.item_bbps_category_mobile:
                category = "MOBILE POSTPAID";
                break;
            case R.id.item_bbps_category_electricity:
                category = "ELECTRICITY";
                break;
            case R.id.item_bbps_category_landline:
                category = "LANDLINE POSTPAID";
                break;
            case R.id.item_bbps_category_broadband:
                category = "BROADBAND POSTPAID";
                break;
            case R.id.item_bbps_category_municipal_services:
                category = "MUNICIPAL SERVICES";
                break;
            case R.id.item_bbps_category_hospital:
                category = "HOSPITAL";
                break;
            case R.id.item_bbps_category_housing_society:
                category = "HOUSING SOCIETY";
                break;
            case R.id.item_bbps_category_loan:
                category = "LOAN";
                break;
            case R.id.item_bbps_category_municipal_taxes:
                category = "MUNICIPAL TAXES";
                break;
            case R.id.item_bbps_category_credit_card:
                category = "CREDIT CARD";
                break;
            case R.id.item_bbps_category_insurance:
                category = "INSURANCE";
                break;
            case R.id.item_bbps_category_clubs_asso:
                category = "CLUBS AND ASSOCIATIONS";
                break;
            case R.id.item_bbps_category_lpg_gas:
                category = "LPG GAS";
                break;
            case R.id.item_bbps_category_fastag:
                category = "FASTAG";
                break;
            case R.id.item_bbps_category_transit_card:
                category = "TRANSIT CARD";
                break;
        }
        // Every path, matched or not, ends here, so each click makes exactly one navigation call.
        getNavigator().openBillersActivity( category);
    }

}
