package raisecomplaint;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;

/**
 * Typing a description clears the error shown for an empty one.
 */
public final class RaiseComplaintTextWatcher implements TextWatcher {

    private final BbpsRaiseComplaintActivity activity;

    public RaiseComplaintTextWatcher(BbpsRaiseComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() > 0) {
            activity.binding.descriptionInput.setErrorHide(true);
        }
    }
}
