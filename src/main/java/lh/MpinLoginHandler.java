package lh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.repository.StorageRepository;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import utils.HomeIntentHelper;

/**
 * After an MPIN login asked for by a page: home opens, then the service the login was asked from
 * (the bundle's service_url, service_id, service_name, service_language when it names where the
 * login came from), and the asking screen closes.
 */
public final class MpinLoginHandler {

    private MpinLoginHandler() {
    }

    public static void handleMpinLoginResponse(StorageRepository storageRepository, Activity activity, Bundle bundle) {
        activity.startActivity(HomeIntentHelper.getLoggedInUserHomeIntent(activity));
        if (bundle != null && bundle.getString("login_register_from", "").length() > 0
                && bundle.getString("service_url", "").length() > 0) {
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("service_url", bundle.getString("service_url", ""));
            intent.putExtra("service_id", bundle.getString("service_id", ""));
            intent.putExtra("service_name", bundle.getString("service_name", ""));
            intent.putExtra("service_language", bundle.getString("service_language", ""));
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
