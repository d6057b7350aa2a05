package app.shared.base.listeners;

import android.app.Activity;
import android.view.View;

import in.soldenex.umang.activities.EulaScreen;

/**
 * Cancel: the terms are not accepted; the caller gets RESULT_CANCELED.
 */
public class EulaCancelClickListener implements View.OnClickListener {
    private final EulaScreen screen;

    public EulaCancelClickListener(EulaScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.setResult(Activity.RESULT_CANCELED);
        screen.finish();
    }
}
