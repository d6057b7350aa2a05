package in.gov.norbelix.negd.g2c.ui.base.change_mpin;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.R;

/**
 * Watches the three MPIN fields of the change-MPIN screen: submit becomes usable once each holds
 * a complete MPIN (four or six digits), and unusable again otherwise.
 */
public final class MpinTextWatcher implements TextWatcher {
    private final ChangeMpinActivity activity;

    public MpinTextWatcher(ChangeMpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.viewBinding == null) {
            return;
        }
        boolean ready = complete(activity.viewBinding.currentMpinView.getEditText())
                && complete(activity.viewBinding.newMpinView.getEditText())
                && complete(activity.viewBinding.confirmMpinView.getEditText());
        activity.viewBinding.submitButton.setEnabled(ready);
        activity.viewBinding.submitButton.setClickable(ready);
        activity.viewBinding.submitButton.setFocusable(ready);
        activity.viewBinding.submitButton.setBackgroundResource(ready
                ? R.drawable.rounded_bg_green_fill : R.drawable.bg_rounded_corner_transparent);
    }

    private static boolean complete(String mpin) {
        return mpin != null && (mpin.length() == 4 || mpin.length() == 6);
    }
}
