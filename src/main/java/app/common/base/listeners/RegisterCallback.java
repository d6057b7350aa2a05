package app.common.base.listeners;

import app.common.base.tasks.JsonPostTask;
import common.view.ui.helpers.UiHelper;
import in.soldenex.umang.fcm.MyFirebaseInstanceIDService;

/** Reply to registering a refreshed push token: only noted in the log (the next refresh retries). */
public class RegisterCallback implements JsonPostTask.IPostExecuteListener {
    private final MyFirebaseInstanceIDService service;

    public RegisterCallback(MyFirebaseInstanceIDService service) {
        this.service = service;
    }

    @Override
    public void onPostCompleted(String response) {
        UiHelper.log(MyFirebaseInstanceIDService.TAG, "push token registered: " + (response != null));
    }
}
