package dynamicform;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import org.json.JSONObject;

/** What the dynamic form sheet's view model reports to the sheet. */
public interface DynamicFormNavigator {

    void onError(String err);

    void onSuccess(JSONObject result);

    void hideLoadingLoader();

    /** The department (service) the form belongs to. */
    void onGetDeptData(ServiceData serviceData);
}
