package utils;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsStateModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the BBPS calls have in common: the parameters every request carries (the CommonParams
 * fields, the user's mobile number and the BBPS service the call is for), the states with the
 * codes BBPS gives them (their regions' codes start with "<code>-"), and the bill categories.
 */
public final class BbpsParamsHelper {

    /** The BBPS services of the department (deptid 80): bill payment and billers, complaints. */
    private static final String SERVICE_BILLS = "633";
    private static final String SERVICE_RAISE_COMPLAINT = "634";
    private static final String SERVICE_COMPLAINT_STATUS = "635";

    private static final String[][] STATES = {
            {"Andaman and Nicobar Islands", "IND-ANI"}, {"Andhra Pradesh", "IND-APR"},
            {"Arunachal Pradesh", "IND-ARP"}, {"Assam", "IND-ASM"}, {"Bihar", "IND-BIH"},
            {"Chandigarh", "IND-CHD"}, {"Chhattisgarh", "IND-CHH"},
            {"Dadra and Nagar Haveli and Daman and Diu", "IND-DNH"}, {"Delhi", "IND-DEL"},
            {"Goa", "IND-GOA"}, {"Gujarat", "IND-GUJ"}, {"Haryana", "IND-HAR"},
            {"Himachal Pradesh", "IND-HIP"}, {"Jammu and Kashmir", "IND-JNK"}, {"Jharkhand", "IND-JHA"},
            {"Karnataka", "IND-KAR"}, {"Kerala", "IND-KER"}, {"Ladakh", "IND-LAD"},
            {"Lakshadweep", "IND-LAK"}, {"Madhya Pradesh", "IND-MAP"}, {"Maharashtra", "IND-MAH"},
            {"Manipur", "IND-MAN"}, {"Meghalaya", "IND-MEG"}, {"Mizoram", "IND-MIZ"},
            {"Nagaland", "IND-NAG"}, {"Odisha", "IND-ODI"}, {"Puducherry", "IND-PUD"},
            {"Punjab", "IND-PUN"}, {"Rajasthan", "IND-RAJ"}, {"Sikkim", "IND-SIK"},
            {"Tamil Nadu", "IND-TAN"}, {"Telangana", "IND-TEL"}, {"Tripura", "IND-TRI"},
            {"Uttar Pradesh", "IND-UTP"}, {"Uttarakhand", "IND-UTT"}, {"West Bengal", "IND-WBL"}
    };

    /** The bill categories: the name shown, the category id BBPS uses, the Remote Config key. */
    private static final String[][] CATEGORIES = {
            {"Broadband Postpaid", "BROADBAND POSTPAID", "broadband_postpaid"}, {"Cable TV", "CABLE", "cable"},
            {"Clubs and Associations", "CLUBS AND ASSOCIATIONS", "clubs_and_associations"},
            {"Credit Card", "CREDIT CARD", "credit_card"}, {"DTH", "DTH", "dth"},
            {"Education Fees", "EDUCATION", "education"}, {"Electricity", "ELECTRICITY", "electricity"},
            {"Entertainment", "ENTERTAINMENT", "entertainment"}, {"FASTag", "FASTAG", "fasttag"},
            {"Gas", "GAS", "gas"}, {"Hospital", "HOSPITAL", "hospital"},
            {"Housing Society", "HOUSING SOCIETY", "housing_society"}, {"Insurance", "INSURANCE", "insurance"},
            {"Landline Postpaid", "LANDLINE POSTPAID", "landline_postpaid"}, {"Loan Repayment", "LOAN", "loan"},
            {"LPG Gas", "LPG GAS", "lpg_gas"}, {"Mobile Postpaid", "MOBILE POSTPAID", "mobile_postpaid"},
            {"Municipal Services", "MUNICIPAL SERVICES", "munciple_services"},
            {"Municipal Taxes", "MUNICIPAL TAXES", "municipal_taxes"},
            {"Subscription", "SUBSCRIPTION", "subscription"}, {"Transit Card", "TRANSIT CARD", "transit_card"},
            {"Water", "WATER", "water"}
    };

    private BbpsParamsHelper() {
    }

    public static JSONObject getBbpsCommonParams(DataManager dataManager, Context context) {
        return commonParams(dataManager, context, SERVICE_BILLS);
    }

    /** For the biller lists (the department's dynamic biller call). */
    public static JSONObject getBbpsCommonParamsdynBiller(DataManager dataManager, Context context) {
        return commonParams(dataManager, context, SERVICE_BILLS);
    }

    public static JSONObject getBbpsCommonParamsRaiseComplaint(DataManager dataManager, Context context) {
        return commonParams(dataManager, context, SERVICE_RAISE_COMPLAINT);
    }

    public static JSONObject getBbpsCommonParamsCheckComplaint(DataManager dataManager, Context context) {
        return commonParams(dataManager, context, SERVICE_COMPLAINT_STATUS);
    }

    private static JSONObject commonParams(DataManager dataManager, Context context, String serviceId) {
        JSONObject params;
        try {
            params = new JSONObject(new Gson().toJson(CommonParams.getInstance(context, dataManager)));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        try {
            params.put("mno", dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            params.put("srvid", serviceId);
        } catch (JSONException ignored) {
        }
        return params;
    }

    public static List<BbpsStateModel> getStates() {
        List<BbpsStateModel> states = new ArrayList<>();
        for (String[] state : STATES) {
            states.add(new BbpsStateModel(state[0], state[1]));
        }
        return states;
    }

    /** The code of the state of that name ("&" and "and" alike, case ignored); "" when unknown. */
    public static String getStateCode(String stateName) {
        if (stateName == null) {
            return "";
        }
        String wanted = normalise(stateName);
        for (String[] state : STATES) {
            if (normalise(state[0]).equals(wanted)) {
                return state[1];
            }
        }
        return "";
    }

    /** The name of the state with that code; "" when unknown. */
    public static String getStateName(String stateCode) {
        for (String[] state : STATES) {
            if (state[1].equalsIgnoreCase(stateCode)) {
                return state[0];
            }
        }
        return "";
    }

    /**
     * The bill categories as (name shown, category id), less those Remote Config switches off
     * ("bbps_categories_visibility_in": [{"category_name": key, "category_is_enable": false}]).
     */
    public static List<BbpsTagModel> getCategoryList(Context context, FirebaseRemoteConfig remoteConfig) {
        List<String> disabled = new ArrayList<>();
        if (remoteConfig != null) {
            try {
                JSONArray visibility = new JSONArray(remoteConfig.getString("bbps_categories_visibility_in"));
                for (int i = 0; i < visibility.length(); i++) {
                    if (!visibility.getJSONObject(i).optBoolean("category_is_enable")) {
                        disabled.add(visibility.getJSONObject(i).optString("category_name"));
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        List<BbpsTagModel> categories = new ArrayList<>();
        for (String[] category : CATEGORIES) {
            if (!disabled.contains(category[2])) {
                categories.add(new BbpsTagModel(category[0], category[1]));
            }
        }
        return categories;
    }

    private static String normalise(String name) {
        return name.trim().toLowerCase(Locale.ROOT).replace("&", "and").replaceAll("\\s+", " ");
    }
}
