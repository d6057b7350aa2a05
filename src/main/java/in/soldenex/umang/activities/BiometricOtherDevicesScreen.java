/*
 * Shows a simple screen with a toolbar titled from the other_devices string, and a next button
 * whose click goes to a listener given this activity.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import listeners.NextClickListener7;

public class BiometricOtherDevicesScreen extends BaseActivity {

    public final String TAG = "BioOtherDeviceScreen";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper sets the content layout and returns the toolbar view, which is cast here. The
        // id passed must belong to a Toolbar, or the cast fails.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(BiometricOtherDevicesScreen.this, R.layout.biometric_other_devices_screen,
                BiometricOtherDevicesScreen.this, "Biometric Other Devices Screen", R.id.toolbar);
        UiHelper.setupToolbar(BiometricOtherDevicesScreen.this, toolbar, true);

        // getRootView reaches the top of the window's view tree, so the title lookup searches the
        // whole screen and not just the toolbar.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.other_devices));

        findViewById(R.id.nextTxt).setOnClickListener(new NextClickListener7(this));
    }
}
