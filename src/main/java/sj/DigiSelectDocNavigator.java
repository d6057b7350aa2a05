package sj;

import com.androidnetworking.error.ANError;

/** What the screen's view model reports to the screen. */
public interface DigiSelectDocNavigator {

    void onSuccess();

    void onResponseError(String rc, String rd);

    void onError(ANError anError, String path);
}
