/*
 * Click handler for the other-device details screen, whose int mode fixed at construction picks
 * the action. Mode 0 closes the screen. Any other mode returns the successCallback and
 * failureCallback extras the screen was started with to its caller, then closes.
 */
package app.devicedetails2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.otherdevicedetails.OtherDeviceDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailsClickListener implements View.OnClickListener {
    public final OtherDeviceDetailsActivity activity;
    /**
     * Read on every click, so one instance always performs the same action.
     */
    public final int mode;

    public DeviceDetailsClickListener(OtherDeviceDetailsActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Mode 0 just closes the screen; any other mode returns the callbacks as an OK result
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                // Throws if the activity reference is null before any intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                // Each callback extra is copied from the launching intent; an extra that was
                // absent is copied as null.
                intent.putExtra("successCallback", activity.getIntent().getStringExtra("successCallback"));
                intent.putExtra("failureCallback", activity.getIntent().getStringExtra("failureCallback"));
                // -1 is Activity.RESULT_OK; the result must be set before finish so the caller
                // receives it with the copied extras.
                activity.setResult(-1, intent);
                activity.finish();
                break;
        }
    }
}
