/*
 * Fetches the lists of ID document types and genders and submits a new beneficiary record. Each
 * public method builds a JSON body of fixed fields, a millisecond tracker, and the stored token,
 * cowin_token and user-id preferences, which are empty when unset. It calls the data manager on
 * the io scheduler, handles the reply on the ui scheduler, and adds the subscription to the
 * composite disposable. Replies go to the navigator: a typed success callback when rc is "200",
 * otherwise onError with the server's rd text, a message cut from pd, or null.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.add_beneficiary;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_doc.BeneficiaryDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender.BeneficiaryGenderResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AppLogger;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import beneficiary.AddBeneficiaryNavigator;

public class AddBeneficiaryViewModel extends BaseViewModel<AddBeneficiaryNavigator> {

    public AddBeneficiaryViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The body is the same as in getBeneficiaryGender; only the endpoint differs,
     * getBeneficeriesDocs here.
     */
    public void getBeneficiaryDocs(String ackNumber) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(((AppDataManager) getDataManager()).getBeneficeriesDocs(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleBeneficiaryDocsResponse(jObject), t -> handleBeneficiaryDocsError(t)));
        } catch (Exception e) {
            // Covers the checked JSONException from put and any failure while subscribing.
            getNavigator().onError(null);
        }
    }

    /**
     * A null rc throws inside the try, which ends in onError(null). A non-200 rc with a null or
     * empty rd also ends in onError(null).
     */
    private void handleBeneficiaryDocsResponse(JSONObject responseObject) throws Exception {
        try {
            // A new Gson parses each reply, and on success the whole typed response goes to
            // onGetBeneficiaryDocs.
            BeneficiaryDocResponse response = new Gson().fromJson(responseObject.toString(), BeneficiaryDocResponse.class);

            if (response.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetBeneficiaryDocs(response);
            } else if (response.getRd() != null && response.getRd().length() > 0) {
                getNavigator().onError(response.getRd());
            } else {
                getNavigator().onError(null);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Transport failures reach this handler, are logged, and pass no detail on; the navigator gets
     * onError(null).
     */
    private void handleBeneficiaryDocsError(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onError(null);
    }

    /**
     * Sends the same common body as the docs request, to getCowinGender.
     */
    public void getBeneficiaryGender(String ackNumber) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(((AppDataManager) getDataManager()).getCowinGender(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleBeneficiaryGenderResponse(jObject),  t -> handleBeneficiaryGenderError(t)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Same rule as the docs handler: a non-200 rc with an empty rd ends in onError(null).
     */
    private void handleBeneficiaryGenderResponse(JSONObject responseObject) throws Exception {
        try {
            // On success the whole parsed BeneficiaryGenderResponse goes to onGetGender.
            BeneficiaryGenderResponse response = new Gson().fromJson(responseObject.toString(), BeneficiaryGenderResponse.class);
            if (response.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetGender(response);
            } else if (response.getRd() != null && response.getRd().length() > 0){
                getNavigator().onError(response.getRd());
            } else {
                getNavigator().onError(null);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleBeneficiaryGenderError(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onError(null);
    }

    /**
     * g is sent as birth_year and gen as gender_id; idType and idNumber go under photo_id_type and
     * photo_id_number.
     */
    public void addBeneficiary(String dob, String idType, String idNumber, String g, String gen, String mobile, String name) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            // The beneficiary fields are added after the common fields; consent_version and
            // flw_hw_ind are sent as fixed values.
            obj.put("birth_year", g);
            obj.put("consent_version", "1");
            obj.put("flw_hw_ind", "Y");
            obj.put("gender_id", gen);
            obj.put("mobile_number", mobile);
            obj.put("name", name);
            obj.put("photo_id_number", idNumber);
            obj.put("photo_id_type", idType);
            getCompositeDisposable().add(((AppDataManager) getDataManager()).addCowinBeneficiary(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleBeneficiaryAdded(jObject), t -> handleBeneficiaryAddedError(t)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * The branches are tried in order: success, an error text in pd, a non-empty rd, then an error
     * with no message.
     */
    private void handleBeneficiaryAdded(JSONObject responseObject) throws Exception {
        try {
            // A null responseObject fails the first test, then throws on the pd check, so it ends
            // in the catch with onError(null).
            if (responseObject != null && responseObject.optString("rc").equalsIgnoreCase("200")) {
                getNavigator().onBeneficiaryAdded();
            } else if(responseObject.optString("pd").contains("error")){
                // message text between the last ':' and the closing brace of "pd"
                String erString= responseObject.optString("pd").substring(responseObject.optString("pd").lastIndexOf(":")+2,responseObject.optString("pd").indexOf("}")-1);
                // For pd {"error":"Bad"}, substring(10, 13) gives Bad. A pd with no '}' makes the
                // end index -2, so substring throws and the result is onError(null).
                getNavigator().onError(erString);
            } else if(responseObject.optString("rd") !=null && responseObject.optString("rd").length() > 0){
                // optString returns an empty string for a missing rd, so the length test is what
                // sends an absent message to onError(null).
                getNavigator().onError(responseObject.optString("rd"));
            } else {
                getNavigator().onError(null);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Handled like the other failure handlers: logged, then reported to the navigator with no
     * message.
     */
    private void handleBeneficiaryAddedError(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onError(null);
    }
}
