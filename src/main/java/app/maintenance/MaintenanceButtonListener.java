/*
 * Click listener for the maintenance screen whose action code chooses between restarting at the
 * launcher activity and simply closing the screen.
 */
package app.maintenance;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.maintenance.UnderMaintenanceActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

public final class MaintenanceButtonListener implements View.OnClickListener {
    public final int action;
    public final UnderMaintenanceActivity activity;

    public MaintenanceButtonListener(UnderMaintenanceActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UnderMaintenanceActivity activity = this.activity;
        // Action 0 relaunches the app; any other value, such as 1, only finishes the activity.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Intent intent = new Intent(activity, UmangLauncherActivity.class);
                    // setFlags replaces any flags already on the intent with this combined value
                    // before launch.
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    // Finishing after the launch removes the maintenance screen; if startActivity
                    // throws, finish is skipped and the screen stays open.
                    activity.finish();
                    return;
                } catch (Exception e) {
                    ExceptionUtils.printException(e);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
