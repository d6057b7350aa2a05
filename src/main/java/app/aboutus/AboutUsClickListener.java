/*
 * Routes taps on the about-us screen to its activity. Id 0 sends a back press through the
 * activity's OnBackPressedDispatcher, and any other id reloads the page with loadPage.
 */
package app.aboutus;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int listenerId;
    public final AboutUsWebViewActivity activity;

    /**
     * The int picks the branch in onClick. Only 0 is special; every other value, including
     * unexpected ones, falls through to loadPage.
     */
    public AboutUsClickListener(AboutUsWebViewActivity aboutUsWebViewActivity, int i) {
        this.listenerId = i;
        this.activity = aboutUsWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutUsWebViewActivity aboutUsWebViewActivity = this.activity;
        // one listener class serves two buttons, told apart by listenerId
        switch (this.listenerId) {
            case 0:
                aboutUsWebViewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                aboutUsWebViewActivity.loadPage();
                return;
        }
    }
}
