/*
 * Clears a CustomEditLoginExisting's inner field on a tap of its clear control and calls
 * showHideDrawable(true), the same call the watcher makes for empty text.
 */
package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditLoginExisting;

public final class LoginExistingClearListener implements View.OnClickListener {
    public final CustomEditLoginExisting editText;

    public LoginExistingClearListener(CustomEditLoginExisting customEditLoginExisting) {
        this.editText = customEditLoginExisting;
    }

    @Override
    public void onClick(View view) {
        CustomEditLoginExisting inputView = this.editText;
        // A field that is disabled, not focusable or not clickable is left as it is.
        if (inputView.editText.isEnabled() && inputView.editText.isFocusable() && inputView.editText.isClickable()) {
            inputView.editText.setText("");
            inputView.showHideDrawable(true);
        }
    }
}
