package pl;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;

/** "What is a VID?": the Virtual ID explained (the certificate screen's dialog, mode 1). */
public final class ContactClickListener implements View.OnClickListener {

    private final JPGenerateCertificateActivity activity;

    public ContactClickListener(JPGenerateCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JPGenerateCertificateActivity.showDialog(activity, 1);
    }
}
