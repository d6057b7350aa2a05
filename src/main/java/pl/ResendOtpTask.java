package pl;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;

/** The 30 s after an OTP are over: the resend button can be used. */
public final class ResendOtpTask implements Runnable {

    private final JPGenerateCertificateActivity activity;

    public ResendOtpTask(JPGenerateCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.binding.i.setEnabled(true);
        }
    }
}
