package ql;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the life-certificate details screen is told by its view model: the choices to pick from and the certificate. */
public interface RenteVikPensionerDetailsNavigator {

    void onGetPensionerTypes(JSONArray jsonArray);

    void onError(String message);

    void onGenrateJPCertificate(JSONObject jsonObject);

    void onGetDistributedAgencies(JSONArray jsonArray, JSONObject jsonObject);

    void onGetSanctionAuthorities(JSONArray jsonArray);

    void onGetBankNames(JSONArray jsonArray);
}
