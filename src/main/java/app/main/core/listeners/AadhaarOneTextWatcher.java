package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * A part of the number: four digits move on to the next part; the Next button follows the form.
 */
public class AadhaarOneTextWatcher implements TextWatcher {
    private final EnterAadharScreen screen;

    public AadhaarOneTextWatcher(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.advance(EnterAadharScreen.getAadhaarOne(screen), 4, EnterAadharScreen.getAadhaarTwo(screen));
        AadhaarInput.setNextEnabled(EnterAadharScreen.getEnterNextBtnLay(screen), EnterAadharScreen.getNextImg(screen),
                EnterAadharScreen.getNextTxt(screen), EnterAadharScreen.isAadhaarChecked(screen)
                        && AadhaarInput.joined(EnterAadharScreen.getAadhaarOne(screen), EnterAadharScreen.getAadhaarTwo(screen), EnterAadharScreen.getAadhaarThree(screen)).length() == 12);
    }
}
