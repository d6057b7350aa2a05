package app.core.base.listeners;

import android.widget.CompoundButton;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * The consent box: the number can be sent only with it ticked.
 */
public class ScreenCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final LinkAadhaarScreen activity;

    public ScreenCheckedChangeListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LinkAadhaarScreen.setAadhaarChecked(activity, isChecked);
        AadhaarInput.refresh(LinkAadhaarScreen.isAadhaarModeSelected(activity), LinkAadhaarScreen.isAadhaarChecked(activity),
                LinkAadhaarScreen.getAadhaarComplete(activity), LinkAadhaarScreen.getEnterAadhaarNextButton(activity), LinkAadhaarScreen.getNextImage(activity),
                LinkAadhaarScreen.getNextText(activity), LinkAadhaarScreen.getAadhaarPart1(activity), LinkAadhaarScreen.getAadhaarPart2(activity),
                LinkAadhaarScreen.getAadhaarPart3(activity), LinkAadhaarScreen.getAadhaarPart4(activity));
    }
}
