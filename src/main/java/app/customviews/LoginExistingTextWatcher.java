/*
 * Keeps the clear button and drawable of a CustomEditLoginExisting matched to whether its text is
 * empty. Each edit first hides the button in beforeTextChanged. onTextChanged and afterTextChanged
 * then both pick the final state from the length, so either one alone would leave the view
 * correct.
 */
package app.customviews;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditLoginExisting;

public final class LoginExistingTextWatcher implements TextWatcher {
    public final CustomEditLoginExisting editText;

    public LoginExistingTextWatcher(CustomEditLoginExisting customEditLoginExisting) {
        this.editText = customEditLoginExisting;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CustomEditLoginExisting inputView = this.editText;
        // errorHidden makes every edit call clearData before the clear button is updated.
        if (inputView.errorHidden) {
            inputView.clearData();
        }
        if (editable.length() > 0) {
            inputView.showClearButton(true);
            inputView.showHideDrawable(false);
            return;
        }
        inputView.showClearButton(false);
        inputView.showHideDrawable(true);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.editText.showClearButton(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CustomEditLoginExisting inputView = this.editText;
        if (inputView.errorHidden) {
            inputView.clearData();
        }
        if (charSequence.length() > 0) {
            inputView.showClearButton(true);
            inputView.showHideDrawable(false);
            return;
        }
        inputView.showClearButton(false);
        inputView.showHideDrawable(true);
    }
}
