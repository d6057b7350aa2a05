package in.gov.norbelix.negd.g2c.ui.base;

import com.androidnetworking.error.ANError;

/** The result of the init call, which brings the app's settings and keys. */
public interface InitApiListener {

    void onInitApiSuccess();

    void onInitApiError(ANError error);
}
