package app.common.core.listeners;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** Reply to the push token's registration after the login: logged only; the user goes on either way. */
public class DeviceInfoResponseListener implements JsonPostTask.IPostExecuteListener {
    private final ValidateOTPNewActivity screen;

    public DeviceInfoResponseListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        AppUtils.trackEvent(screen, null, "Device info", ApiRequestTask.reply(response) == null ? "failed" : "sent",
                screen.TAG);
    }
}
