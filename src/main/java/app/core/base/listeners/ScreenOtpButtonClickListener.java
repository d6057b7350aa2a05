package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * The OTP button: the number is verified by an OTP to the Aadhaar holder's registered mobile (the only way
 * offered here), so choosing it marks the option and moves on to the number.
 */
public class ScreenOtpButtonClickListener implements View.OnClickListener {
    private final LinkAadhaarScreen activity;

    public ScreenOtpButtonClickListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(true);
        LinkAadhaarScreen.getAadhaarPart1(activity).requestFocus();
    }
}
