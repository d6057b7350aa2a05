package lj;

import com.androidnetworking.error.ANError;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;

/** What the screen's view model reports to the screen. */
public interface TorvoLinNavigator {

    void showLoader();

    void onSuccess();

    void onError(ANError anError, String apiKey);

    void onTorvoLinLogin(TorvoLinInitResponse initResponse);

    void onOpenDocActivity(String msg, String type);

    void onGetDocsSuccess();

    void onDocGetError(String msg);

    void doForgetPassword();

    void doForgetUserName();
}
