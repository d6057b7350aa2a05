package in.gov.norbelix.negd.g2c.data.model.api.common;

import android.content.Context;

import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The common request fields of the running session, kept once for the app: init fills them from
 * the device and the stored preferences, the setters replace the language, token, node and Aadhaar
 * number when they change.
 */
public final class CommonRequest {

    private static final CommonRequestMembers INSTANCE = new CommonRequestMembers();

    private CommonRequest() {
    }

    public static CommonRequestMembers getInstance() {
        return INSTANCE;
    }

    public static final class CommonRequestMembers {
        private CommonParams params = new CommonParams();

        public synchronized void init(Context context) {
            params = CommonParams.getInstance(context, AppComponent.get(context).dataManager());
        }

        public synchronized CommonParams getParams() {
            return params;
        }

        public synchronized void setAppLanguage(String appLanguage) {
            params.appLanguage = appLanguage;
            params.language = appLanguage;
        }

        public synchronized void setAppToken(String token) {
            params.token = token;
        }

        public synchronized void setNode(String node) {
            params.nodeId = node;
        }

        public synchronized void setUserAadhar(String aadhaarNumber) {
            params.aadhaarNumber = aadhaarNumber;
        }
    }
}
