package app.client.common.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.BioDeviceRegistrationStep;

/**
 * Next: the step is done; the caller gets RESULT_OK.
 */
public class BioNextClickListener implements View.OnClickListener {
    private final BioDeviceRegistrationStep screen;

    public BioNextClickListener(BioDeviceRegistrationStep screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.setResult(Activity.RESULT_OK, new Intent());
        screen.finish();
    }
}
