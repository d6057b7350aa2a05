/*
 * Shows a confirmation after registration, with a login link handled by LoginClickListener. The
 * back key and the toolbar home button both open TorvoLinMenuScreen and close this screen.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.core.common.handlers.LoginClickListener;

public class TorvolinRegistrationSuccessScreen extends BaseActivity {
    public final String TAG = "DigiRegSuccessScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public TextView loginText;

    @Override
    public void onBackPressed() {
        openTorvoLinMenu();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper inflates the layout with a toolbar and returns that toolbar; the title view
        // is then looked up from the toolbar's root view.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.torvolin_registratiion_success_screen, this, "Torvolin Registration Success Screen",
                R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.digi_locker));
        loginText = findViewById(R.id.login_txt);
        loginText.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            openTorvoLinMenu();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Calling finish after starting the menu removes this screen from the back stack, so pressing
     * back from the menu does not show the success screen again.
     */
    private void openTorvoLinMenu() {
        startActivity(new Intent(this, TorvoLinMenuScreen.class));
        finish();
    }

}
