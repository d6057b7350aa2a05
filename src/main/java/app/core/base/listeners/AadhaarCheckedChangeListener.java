package app.core.base.listeners;

import android.widget.CompoundButton;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * The consent box: the number can be sent only with it ticked.
 */
public class AadhaarCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final LinkAadhaarInProfile activity;

    public AadhaarCheckedChangeListener(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LinkAadhaarInProfile.setAadhaarChecked(activity, isChecked);
        AadhaarInput.refresh(LinkAadhaarInProfile.isAadhaarModeSelected(activity), LinkAadhaarInProfile.isAadhaarChecked(activity),
                LinkAadhaarInProfile.getAadhaarComplete(activity), LinkAadhaarInProfile.getEnterAadhaarNextButton(activity), LinkAadhaarInProfile.getNextImage(activity),
                LinkAadhaarInProfile.getNextText(activity), LinkAadhaarInProfile.getAadhaarPart1(activity), LinkAadhaarInProfile.getAadhaarPart2(activity),
                LinkAadhaarInProfile.getAadhaarPart3(activity), LinkAadhaarInProfile.getAadhaarPart4(activity));
    }
}
