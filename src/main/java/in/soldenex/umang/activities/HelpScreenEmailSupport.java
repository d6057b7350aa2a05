/*
 * Shows a help screen that only sets up its toolbar and title. It attaches no row listeners and
 * keeps no preferences.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

public class HelpScreenEmailSupport extends BaseActivity {

    public final String TAG = "HelpScreenEmail";

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A single helper call is given the layout, the screen name and the toolbar id, and its
        // result is cast to Toolbar. If the view with that id is not a Toolbar, the cast throws
        // ClassCastException.
        toolbar = (Toolbar) UiHelper.setContentAndFindView(HelpScreenEmailSupport.this, R.layout.help_screen_email_support, HelpScreenEmailSupport.this, "Email and Phone Help Screen", R.id.toolbar);
        UiHelper.setupToolbar(HelpScreenEmailSupport.this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        // The title text comes from the help string resource, set through the helper.
        UiHelper.setTextFromResource(HelpScreenEmailSupport.this, R.string.help, titleText);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (Up) item triggers Back and returns true; other ids are left to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
