/*
 * Forwards each back press the dispatcher delivers to the activity's handleBackPress, so the
 * activity decides what back means instead of the default behaviour.
 */
package app.commonwebview.actions;

import androidx.activity.OnBackPressedCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CommonWebViewActivity activity;

    public BackPressCallback(CommonWebViewActivity commonWebViewActivity) {
        // Passing true starts the callback enabled; a disabled callback would be skipped by the
        // dispatcher.
        super(true);
        this.activity = commonWebViewActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.activity.handleBackPress();
    }
}
