package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable text on the OTP screen that leads back to registration.
 */
public final class BackNavigationSpan extends ClickableSpan {
    public final LoginOtpFragment fragment;

    public BackNavigationSpan(LoginOtpFragment loginOtpFragment) {
        this.fragment = loginOtpFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Fragment loginOtpFragment = this.fragment;
        // Pops back to the register destination, keeping it on the stack. A false result means nothing was
        // popped, so the activity's normal back handling runs instead.
        if (!NavHostFragment.findNavController(loginOtpFragment).popBackStack(R.id.registerFragment, false)) {
            loginOtpFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Keeps the inherited link color but removes the underline. A bgColor of 0 is transparent,
        // so no highlight is drawn.
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }
}
