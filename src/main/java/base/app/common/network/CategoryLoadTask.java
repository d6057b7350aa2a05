package base.app.common.network;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

/**
 * Asks for the service categories (coreapi/ws2/fetchcategory) with the common request fields; the
 * reply goes to the listener.
 */
public class CategoryLoadTask extends JsonPostTask {
    public static final String URL_CATEGORIES = "https://app.norbelix.gov.in/umang/coreapi/ws2/fetchcategory";

    public CategoryLoadTask(IPostExecuteListener listener, Context context) {
        super(listener, URL_CATEGORIES, request(context), context);
    }

    private static JSONObject request(Context context) {
        try {
            return AppUtils.getBaseRequestJson(context);
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return new JSONObject();
        }
    }
}
