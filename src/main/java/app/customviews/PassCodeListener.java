/*
 * Applies a keypad key to a PassCodeView's input when the key's ripple starts. The erase key
 * rewrites the input through StringUtils2.removeChars. Any other non-empty value is appended while
 * the input is below maxLength. Both paths then call updateMask with the new length.
 */
package app.customviews;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView;

import app.util.StringUtils2;

public final class PassCodeListener implements RippleCallback {
    public final PassCodeView passCodeView;
    public final RippleAnimator ripple;

    public PassCodeListener(PassCodeView passCodeView2, RippleAnimator rippleAnimator) {
        this.passCodeView = passCodeView2;
        this.ripple = rippleAnimator;
    }

    public void onEnd() {
        if (!this.ripple.value.isEmpty()) {
            // nothing further happens when a key's ripple ends
        }
    }

    public void onStart() {
        int length = this.passCodeView.input.length();
        // "\u232b" is the erase key
        if (this.ripple.value.equals("\u232b")) {
            // With an empty input, the erase key changes nothing and updateMask is not called.
            if (length > 0) {
                PassCodeView passCodeView2 = this.passCodeView;
                passCodeView2.input = StringUtils2.removeChars(1, 0, passCodeView2.input);
                PassCodeView.updateMask(passCodeView2, passCodeView2.input.length());
            }
        } else if (!this.ripple.value.isEmpty() && length < this.passCodeView.maxLength) {
            PassCodeView passCodeView3 = this.passCodeView;
            passCodeView3.input = passCodeView3.input + this.ripple.value;
            PassCodeView.updateMask(passCodeView3, passCodeView3.input.length());
        }
    }
}
