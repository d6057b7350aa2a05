package wk;

import org.json.JSONObject;

/** What the beneficiary (booking) dialog is told by its view model. */
public interface BeneficiaryNavigator {

    void onError(String message);

    void onGetBeneFeciary(JSONObject beneficiaries);

    void onGetBenrficiaryError();

    void onAppointmentSuccess();
}
