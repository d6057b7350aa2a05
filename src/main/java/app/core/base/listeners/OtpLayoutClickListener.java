package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * The OTP option row: the number is verified by an OTP to the Aadhaar holder's registered mobile (the only way
 * offered here), so choosing it marks the option and moves on to the number.
 */
public class OtpLayoutClickListener implements View.OnClickListener {
    private final LinkAadhaarInProfile activity;

    public OtpLayoutClickListener(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(true);
        LinkAadhaarInProfile.getAadhaarPart1(activity).requestFocus();
    }
}
