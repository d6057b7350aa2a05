package rl;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

/**
 * "Download": the certificate PDF is asked for with the pensioner's details (masked by the view
 * model); the PDF is saved and opened when it comes (onGetPDFfile).
 */
public final class DownloadClickListener implements View.OnClickListener {

    private final JPSuccessActivity activity;

    public DownloadClickListener(JPSuccessActivity activity) {
        this.activity = activity;
    }

    private static String extra(Intent intent, String key, String fallback) {
        String value = intent.getStringExtra(key);
        return value != null && value.length() >= fallback.length() ? value : fallback;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isNetworkConnected()) {
            activity.onError(null);
            return;
        }
        Intent intent = activity.getIntent();
        activity.showLoading();
        activity.jpSuccessViewModel.getFile(extra(intent, "jp_img", ""), extra(intent, "resident_name", ""),
                extra(intent, "transaction_id", ""), extra(intent, "register_date", ""), extra(intent, "aadhaar", "0000"),
                extra(intent, "ppo", ""), extra(intent, "pension_code", ""), extra(intent, "account", "00"),
                extra(intent, "dob", "0000"), extra(intent, "mobile", "0000"));
    }
}
