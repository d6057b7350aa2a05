package pl;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;

/**
 * The device button of the certificate screen. Before the OTP: reads the connected fingerprint
 * scanner through its RD service (no scanner: the dialog to get the RD service). Once an OTP was
 * sent (and the 30 s wait is over): sends it again.
 */
public final class InstallClickListener implements View.OnClickListener {

    private final JPGenerateCertificateActivity activity;

    public InstallClickListener(JPGenerateCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.otpResponse != null && activity.responseData != null) {
            jl.ActivityClickListener.requestJpOtp(activity);
            return;
        }
        if (activity.isBiometricDeviceConnected()) {
            activity.getDeviceInfoRD(null, null);
        } else {
            JPGenerateCertificateActivity.showDialog(activity, 2);
        }
    }
}
