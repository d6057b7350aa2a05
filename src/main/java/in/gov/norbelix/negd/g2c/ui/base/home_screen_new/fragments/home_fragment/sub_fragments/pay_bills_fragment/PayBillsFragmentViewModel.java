/*
 * Turns a tap on one of the bill-payment category tiles into a category label and hands it to the
 * navigator to open the biller list. The view's id selects the label, and the navigator attached
 * through the base view model does the actual screen change, so a navigator must be set before any
 * tile is clicked.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.pay_bills_fragment;

import android.view.View;

import paybillsfragment.PayBillsNavigator;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

/**
 * View model for the bill categories grid, with no state of its own beyond what the base class
 * holds for the data manager, schedulers and navigator.
 */
public class PayBillsFragmentViewModel extends BaseViewModel<PayBillsNavigator> {

    public PayBillsFragmentViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }
    /**
     * Each category tile is expected to route its click here; the label sent on is an upper-case
     * constant chosen per view id.
     */
    public void onCategoryClick(View view){
        // Starts empty so that a view whose id matches none of the cases still reaches the
        // navigator, carrying an empty category.
        String categoryText="";
        switch (view.getId()){
            case  R.id.mobile_postpaid://Mobile Postpaid
                categoryText="MOBILE POSTPAID";
                break;
            case R.id.broadband_postpaid://Broad-Band Postpaid
                categoryText="BROADBAND POSTPAID";
                break;
            case R.id.housing_society: //Housing Society
                categoryText="HOUSING SOCIETY";
                break;
            case R.id.landine_postpaid: //Landline Postpaid
                categoryText="LANDLINE POSTPAID";
                break;
            case R.id.gas: //Gas
                categoryText="GAS";
                break;
            case R.id.credit_card: //credit card
                categoryText="CREDIT CARD";
                break;
            case R.id.clubs_and_associations://Clubs and Associations
                categoryText="CLUBS AND ASSOCIATIONS";
                break;
            case  R.id.entertainment://Entertainment
                categoryText="ENTERTAINMENT";
                break;
            case  R.id.water://Water
                categoryText="WATER";
                break;
            case  R.id.electricity://Electricity
                categoryText="ELECTRICITY";
                break;
            case  R.id.lpg_gas://LPG Gas
                categoryText="LPG GAS";
                break;
            case R.id.Insurance://Insurance
                categoryText="INSURANCE";
                break;
            case R.id.loan://Loan
                categoryText="LOAN";
                break;
            case  R.id.hospital://Hospital
                categoryText="HOSPITAL";
                break;
            case R.id.fastag://FASTag
                categoryText="FASTAG";
                break;
            case  R.id.cable://Cable
                categoryText="CABLE";
                break;
            // This label uses a hyphenated short form, unlike the spaced full names used
            // elsewhere, so anything matching on the received text must expect "TRAVEL-SUB".
            case  R.id.travel_subscription://Travel & Subscription
                categoryText="TRAVEL-SUB";
                break;
            case R.id.Subscription://Subscription
                categoryText="SUBSCRIPTION";
                break;
            case R.id.transitcard://Transit card
                categoryText="TRANSIT CARD";
                break;
            case R.id.municipal_servicies://Municipal services
                categoryText="MUNICIPAL SERVICES";
                break;
            case R.id.Munisipal_taxes: //Municipal taxes
                categoryText="MUNICIPAL TAXES";
                break;
            case R.id.education: //Education
                categoryText="EDUCATION";
                break;
            case R.id.all: //All
                categoryText="ALL";
                break;
            case R.id.dth: //DTH
                categoryText="DTH";
                break;
        }

        // Called for every click, matched or not; for example a tap on the electricity tile sends
        // "ELECTRICITY", while an unlisted view sends "".
        getNavigator().openBillersActivity(categoryText);

    }

}
