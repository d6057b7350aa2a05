package app.main.core.listeners;

import android.widget.CompoundButton;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * The consent box: the number can be sent only with it ticked.
 */
public class AadhaarCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final EnterAadharScreen screen;

    public AadhaarCheckChangeListener(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EnterAadharScreen.setAadhaarChecked(screen, isChecked);
        AadhaarInput.setNextEnabled(EnterAadharScreen.getEnterNextBtnLay(screen), EnterAadharScreen.getNextImg(screen),
                EnterAadharScreen.getNextTxt(screen), EnterAadharScreen.isAadhaarChecked(screen)
                        && AadhaarInput.joined(EnterAadharScreen.getAadhaarOne(screen), EnterAadharScreen.getAadhaarTwo(screen), EnterAadharScreen.getAadhaarThree(screen)).length() == 12);
    }
}
