package app.core.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Part 3 of the number: four digits move on to the next part; the Next button follows the form.
 */
public class AadhaarPart3TextWatcher implements TextWatcher {
    private final LinkAadhaarInProfile activity;

    public AadhaarPart3TextWatcher(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.advance(LinkAadhaarInProfile.getAadhaarPart3(activity), 4, LinkAadhaarInProfile.getAadhaarPart4(activity));
        AadhaarInput.refresh(LinkAadhaarInProfile.isAadhaarModeSelected(activity), LinkAadhaarInProfile.isAadhaarChecked(activity),
                LinkAadhaarInProfile.getAadhaarComplete(activity), LinkAadhaarInProfile.getEnterAadhaarNextButton(activity), LinkAadhaarInProfile.getNextImage(activity),
                LinkAadhaarInProfile.getNextText(activity), LinkAadhaarInProfile.getAadhaarPart1(activity), LinkAadhaarInProfile.getAadhaarPart2(activity),
                LinkAadhaarInProfile.getAadhaarPart3(activity), LinkAadhaarInProfile.getAadhaarPart4(activity));
    }
}
