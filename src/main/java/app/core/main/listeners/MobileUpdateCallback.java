package app.core.main.listeners;

import app.common.base.tasks.JsonPostTask;
import common.view.ui.helpers.UiHelper;
import in.soldenex.umang.activities.SecurityQuesInReg;

/** Reply to registering the push token after registration: only noted in the log. */
public class MobileUpdateCallback implements JsonPostTask.IPostExecuteListener {
    private final SecurityQuesInReg reg;

    public MobileUpdateCallback(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onPostCompleted(String response) {
        UiHelper.log(SecurityQuesInReg.getLogTag(reg), "push token registered: " + (response != null));
    }
}
