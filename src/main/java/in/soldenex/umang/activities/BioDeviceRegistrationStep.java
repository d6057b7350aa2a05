/*
 * Shows one of two device layouts, chosen by boolean extras from the launching intent. Wires a
 * don't-show-again checkbox and a next button to listener classes that receive this activity.
 * Those listeners read the checkbox, selection flags and PrefManager through the static helpers at
 * the bottom. Leaving with the back button reports RESULT_CANCELED to the caller.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import app.client.common.listeners.DontShowLayoutClickListener;
import app.client.common.listeners.DontShowCheckChangeListener;
import app.client.common.listeners.BioNextClickListener;
import app.shared.core.util.PrefManager;

public class BioDeviceRegistrationStep extends BaseActivity {

    public LinearLayout morphoLayout, mantraLayout, dontShowCheckLayout;
    public CheckBox dontShowCheck;

    public Button nextButton;

    public String TAG = "BioDeviceRegistrationStep";
    /**
     * Both flags default to false; onCreate changes them only when the matching extra is present.
     */
    public boolean morphoSelected = false, mantraSelected = false;

    public PrefManager bioHelper;

    /**
     * setResult must come before super.onBackPressed, which finishes the activity; a result set
     * after finishing would not reach the caller.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        setResult(RESULT_CANCELED, mIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bio_device_registration_step);

        morphoLayout = (LinearLayout)findViewById(R.id.morpho_device_lay);
        mantraLayout = (LinearLayout)findViewById(R.id.mantra_device_lay);
        dontShowCheckLayout = (LinearLayout)findViewById(R.id.dont_show_check_lay);
        dontShowCheck = (CheckBox)findViewById(R.id.dont_show_check);

        // Both device layouts start hidden, so when neither flag ends up true the screen shows
        // neither of them.
        morphoLayout.setVisibility(View.GONE);
        mantraLayout.setVisibility(View.GONE);

        nextButton = (Button)findViewById(R.id.nextBtn);

        // Created before the listeners are attached, so it is already set when they call
        // getBioHelper.
        bioHelper = new PrefManager(this);

        if(getIntent().getExtras().containsKey("MORPHO_SELECTED")){
            morphoSelected = getIntent().getBooleanExtra("MORPHO_SELECTED", false);
        }

        if(getIntent().getExtras().containsKey("MANTRA_SELECTED")){
            mantraSelected = getIntent().getBooleanExtra("MANTRA_SELECTED", false);
        }

        dontShowCheckLayout.setOnClickListener(new DontShowLayoutClickListener(this));

        dontShowCheck.setOnCheckedChangeListener(new DontShowCheckChangeListener(this));

        nextButton.setOnClickListener(new BioNextClickListener(this));

        // morphoSelected takes precedence: with MORPHO_SELECTED and MANTRA_SELECTED both true,
        // only morphoLayout becomes visible.
        if(morphoSelected){
            morphoLayout.setVisibility(View.VISIBLE);
            mantraLayout.setVisibility(View.GONE);
        }else if(mantraSelected){
            morphoLayout.setVisibility(View.GONE);
            mantraLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These static helpers give the listener classes access to this step's checkbox, flags and
     * preference helper.
     */
    public static CheckBox getDontShowCheck(BioDeviceRegistrationStep bioDeviceRegistrationStep) {
        return bioDeviceRegistrationStep.dontShowCheck;
    }

    public static boolean isMantraSelected(BioDeviceRegistrationStep bioDeviceRegistrationStep) {
        return bioDeviceRegistrationStep.mantraSelected;
    }

    public static PrefManager getBioHelper(BioDeviceRegistrationStep bioDeviceRegistrationStep) {
        return bioDeviceRegistrationStep.bioHelper;
    }

    public static boolean isMorphoSelected(BioDeviceRegistrationStep bioDeviceRegistrationStep) {
        return bioDeviceRegistrationStep.morphoSelected;
    }
}
