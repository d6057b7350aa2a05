package app.core.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Part 1 of the number: four digits move on to the next part; the Next button follows the form.
 */
public class ScreenAadhaarPart1TextWatcher implements TextWatcher {
    private final LinkAadhaarScreen activity;

    public ScreenAadhaarPart1TextWatcher(LinkAadhaarScreen activity) {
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
        AadhaarInput.advance(LinkAadhaarScreen.getAadhaarPart1(activity), 4, LinkAadhaarScreen.getAadhaarPart2(activity));
        AadhaarInput.refresh(LinkAadhaarScreen.isAadhaarModeSelected(activity), LinkAadhaarScreen.isAadhaarChecked(activity),
                LinkAadhaarScreen.getAadhaarComplete(activity), LinkAadhaarScreen.getEnterAadhaarNextButton(activity), LinkAadhaarScreen.getNextImage(activity),
                LinkAadhaarScreen.getNextText(activity), LinkAadhaarScreen.getAadhaarPart1(activity), LinkAadhaarScreen.getAadhaarPart2(activity),
                LinkAadhaarScreen.getAadhaarPart3(activity), LinkAadhaarScreen.getAadhaarPart4(activity));
    }
}
