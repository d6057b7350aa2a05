/*
 * Routes taps on the EvteLioBotWebViewActivity screen. Id 0 calls the activity's callCloseEvteLio,
 * and any other id calls onHeaderActionClick.
 */
package app.evtelio;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.islchatbot.EvteLioBotWebViewActivity;

public final class IslClickListener implements View.OnClickListener {
    public final int listenerId;
    public final EvteLioBotWebViewActivity activity;

    /**
     * Any int other than 0 selects the header action, so unexpected ids are not rejected.
     */
    public IslClickListener(EvteLioBotWebViewActivity evteLioBotWebViewActivity, int i) {
        this.listenerId = i;
        this.activity = evteLioBotWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        EvteLioBotWebViewActivity evteLioBotWebViewActivity = this.activity;
        // one listener class serves two buttons, told apart by listenerId
        switch (this.listenerId) {
            case 0:
                evteLioBotWebViewActivity.callCloseEvteLio();
                return;
            default:
                evteLioBotWebViewActivity.onHeaderActionClick();
                return;
        }
    }
}
