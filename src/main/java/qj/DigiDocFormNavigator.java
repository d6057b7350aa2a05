package qj;

import android.view.ViewGroup;
import com.androidnetworking.error.ANError;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;

/** What the screen's view model reports to the screen. */
public interface DigiDocFormNavigator {

    void showLoader();

    void onResponseError(String responseCode, String message);

    void onDocFetchSuccess(String message);

    void onSuccess();

    void onError(ANError error, String urlType);

    void onAddSpinner(CustomSpinnerView view);

    void onAddEditText(CustomEditTextView view);

    ViewGroup getParentContainer();
}
