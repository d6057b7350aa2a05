/*
 * Toggles whether an MPIN field shows its characters. Each tap flips the icon's selected state,
 * then picks the field's transformation from that new state.
 */
package app.customviews;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewMpin;

public final class MpinVisibilityListener implements View.OnClickListener {
    public final CustomEditTextViewMpin editText;

    public MpinVisibilityListener(CustomEditTextViewMpin customEditTextViewMpin) {
        this.editText = customEditTextViewMpin;
    }

    @Override
    public void onClick(View view) {
        CustomEditTextViewMpin inputView = this.editText;
        ImageView icon = inputView.icon;
        icon.setSelected(!icon.isSelected());
        // Selected means visible: HideReturnsTransformationMethod shows the characters, while
        // PasswordTransformationMethod masks them.
        if (inputView.icon.isSelected()) {
            inputView.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputView.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        AppCompatEditText innerEditText = inputView.editText;
        // The cursor is placed after the last character, so typing continues at the end after the
        // switch.
        innerEditText.setSelection(innerEditText.getText().length());
    }
}
