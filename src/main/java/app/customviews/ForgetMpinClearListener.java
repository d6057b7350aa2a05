/*
 * Empties the inner field of a CustomEditTextViewForgetMpin when its clear control is tapped, then
 * calls showHideDrawable(true), the same call the watcher makes for empty text.
 */
package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public final class ForgetMpinClearListener implements View.OnClickListener {
    public final CustomEditTextViewForgetMpin editText;

    public ForgetMpinClearListener(CustomEditTextViewForgetMpin customEditTextViewForgetMpin) {
        this.editText = customEditTextViewForgetMpin;
    }

    @Override
    public void onClick(View view) {
        CustomEditTextViewForgetMpin inputView = this.editText;
        // The tap is ignored unless the field is enabled, focusable and clickable all at once.
        if (inputView.editText.isEnabled() && inputView.editText.isFocusable() && inputView.editText.isClickable()) {
            inputView.editText.setText("");
            inputView.showHideDrawable(true);
        }
    }
}
