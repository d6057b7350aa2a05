/*
 * Makes a span of text clickable on the OTP screen and draws it without an underline or a
 * background highlight.
 */
package app.sidemenu.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OtpTermsClickableSpan extends ClickableSpan {
    @NonNull
    public final OtpFragment fragment;

    public OtpTermsClickableSpan(@NonNull OtpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * popBackStack with inclusive set to true removes the side menu destination as well as
     * everything above it. It returns false when that destination is not on the back stack.
     */
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Fall back to the system back action when the side menu is not on the back stack
        boolean popedUp = NavHostFragment.findNavController(this.fragment).popBackStack(R.id.nav_sideMenuFragment, true);
        if(!popedUp) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Keeps the default link styling from super, then clears the underline and sets a transparent
     * background.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }
}
