package app.core.base.listeners;

import android.view.View;
import android.widget.RadioGroup;
import app.shared.core.util.AadhaarInput;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Aadhaar number or Virtual ID: shows the four parts of the number or the one VID field.
 */
public class AadhaarRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final LinkAadhaarInProfile activity;

    public AadhaarRadioCheckedListener(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean aadhaarMode = checkedId == R.id.aadhaarRadio;
        LinkAadhaarInProfile.setAadhaarMode(activity, aadhaarMode);
        ((View) LinkAadhaarInProfile.getAadhaarPart1(activity).getParent()).setVisibility(aadhaarMode ? View.VISIBLE : View.GONE);
        LinkAadhaarInProfile.getAadhaarComplete(activity).setVisibility(aadhaarMode ? View.GONE : View.VISIBLE);
        AadhaarInput.refresh(LinkAadhaarInProfile.isAadhaarModeSelected(activity), LinkAadhaarInProfile.isAadhaarChecked(activity),
                LinkAadhaarInProfile.getAadhaarComplete(activity), LinkAadhaarInProfile.getEnterAadhaarNextButton(activity), LinkAadhaarInProfile.getNextImage(activity),
                LinkAadhaarInProfile.getNextText(activity), LinkAadhaarInProfile.getAadhaarPart1(activity), LinkAadhaarInProfile.getAadhaarPart2(activity),
                LinkAadhaarInProfile.getAadhaarPart3(activity), LinkAadhaarInProfile.getAadhaarPart4(activity));
    }
}
