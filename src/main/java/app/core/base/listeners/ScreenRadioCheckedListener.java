package app.core.base.listeners;

import android.view.View;
import android.widget.RadioGroup;
import app.shared.core.util.AadhaarInput;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Aadhaar number or Virtual ID: shows the four parts of the number or the one VID field.
 */
public class ScreenRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final LinkAadhaarScreen activity;

    public ScreenRadioCheckedListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean aadhaarMode = checkedId == R.id.aadhaarRadio;
        LinkAadhaarScreen.setAadhaarMode(activity, aadhaarMode);
        ((View) LinkAadhaarScreen.getAadhaarPart1(activity).getParent()).setVisibility(aadhaarMode ? View.VISIBLE : View.GONE);
        LinkAadhaarScreen.getAadhaarComplete(activity).setVisibility(aadhaarMode ? View.GONE : View.VISIBLE);
        AadhaarInput.refresh(LinkAadhaarScreen.isAadhaarModeSelected(activity), LinkAadhaarScreen.isAadhaarChecked(activity),
                LinkAadhaarScreen.getAadhaarComplete(activity), LinkAadhaarScreen.getEnterAadhaarNextButton(activity), LinkAadhaarScreen.getNextImage(activity),
                LinkAadhaarScreen.getNextText(activity), LinkAadhaarScreen.getAadhaarPart1(activity), LinkAadhaarScreen.getAadhaarPart2(activity),
                LinkAadhaarScreen.getAadhaarPart3(activity), LinkAadhaarScreen.getAadhaarPart4(activity));
    }
}
