package recharge;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mobile recharge screen, told the circles and operators BBPS knows, then the operator and
 * circle of the number entered, or why they could not be had.
 */
public interface BbpsRechargeNavigator {

    void onGetCircleList(JSONArray circles);

    void onGetOperatorList(JSONArray operators);

    void onGetUserOperatorInfo(JSONObject userInfo);

    void onError(String message);
}
