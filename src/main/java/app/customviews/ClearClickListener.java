package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewNew;

/**
 * Clears the field only when it is enabled, focusable and clickable, so a read-only field keeps
 * its text.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final CustomEditTextViewNew editText;

    public ClearClickListener(CustomEditTextViewNew customEditTextView) {
        this.editText = customEditTextView;
    }

    @Override
    public void onClick(View view) {
        CustomEditTextViewNew inputView = this.editText;
        if (inputView.editText.isEnabled() && inputView.editText.isFocusable() && inputView.editText.isClickable()) {
            // Setting empty text also runs the watcher, which hides the clear button.
            inputView.editText.setText("");
            inputView.showHideDrawable(true);
        }
    }
}
