/*
 * Touch listener for ExploreActivity that routes touches on a view to the view model's
 * explore-search action. The variant value only selects a switch branch, and both branches run the
 * same steps.
 */
package app.torvolin.handlers;

import android.view.MotionEvent;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel;

public final class ExploreSearchTouchListener implements View.OnTouchListener {
    public final int variant;
    public final ExploreActivity this$0;

    public ExploreSearchTouchListener(ExploreActivity exploreActivity, int variant) {
        this.variant = variant;
        this.this$0 = exploreActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every variant opens the explore search when the touch is released.
        switch (this.variant) {
            case 0:
                // Action 1 is MotionEvent.ACTION_UP, so presses and moves do nothing.
                if (motionEvent.getAction() == 1) {
                    ((TorvoLinViewModel) this.this$0.getViewModel()).onExploreSearchClick();
                }
                // Returning true consumes every touch event, so the view's own touch handling
                // never runs.
                return true;
            default:
                if (motionEvent.getAction() == 1) {
                    ((TorvoLinViewModel) this.this$0.getViewModel()).onExploreSearchClick();
                }
                return true;
        }
    }
}
