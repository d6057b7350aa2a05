package cowin;

import app.ui.widgets.ConfirmDialogListener;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Pd;

import org.json.JSONObject;

/**
 * What the CoWIN slots screen's view model reports, and what the screen's dialogs call back
 * (ConfirmDialogListener: the location and permission prompts).
 */
public interface CowinNavigator extends ConfirmDialogListener {

    /** message is null for the generic "no record" text. */
    void onError(String message);

    void onGetSlots(Pd pd);

    void onGetBeneFeciary(JSONObject jsonObject);

    void onBeneficiaryError();

    /** The device's pin code, state and district, from its last position. */
    void onGetAddress(String code, String pinCode, String district);

    /** Stores the device's position (asks for it when needed). */
    void getAndSaveLocation();

    /** A prompt with ok/cancel; key tells onOkClick/onCancelClick which one it was. */
    void openDialog(String title, String msg, String okMsg, String cancelMsg, String switchCaseKey);
}
