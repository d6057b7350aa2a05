/*
 * Abstract binding for an MPIN entry screen: an OTP-style input, an authenticate button,
 * forgot-MPIN and resend texts, several icons, two separator views, an included IconPairBinding
 * header and a VideoView. Three nullable Kotlin callbacks are public fields with abstract setters,
 * two taking no argument and one receiving a View. The constructor keeps twelve of its nineteen
 * view arguments. It then copies four of them into second fields, so each of those views is
 * reachable under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MpinLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton authenticateButton;
    @NonNull
    public final AppCompatImageView backIcon;
    @Nullable
    public Function0<Unit> onAuthenticateClick;
    @Nullable
    public Function0<Unit> onForgotMpinClick;
    /**
     * Unlike the two no-argument callbacks, this one receives a View.
     */
    @Nullable
    public Function1<View, Unit> onMpinVisibilityIconClick;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView forgotMpinText;
    @NonNull
    public final IconPairBinding headerInclude;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final TextView mpinTitle;
    @NonNull
    public final OtpEditText otpInput;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final VideoView videoView;

    /** The names the app-lock code uses for views above (same views): the two ripple circles, the lock icon, the video. */
    public final View rippleOuter;
    public final View rippleMiddle;
    public final AppCompatImageView lockIcon;
    public final VideoView vvSkyline;

    /**
     * Nineteen positional view arguments follow the base three. Seven of them are accepted but not
     * kept: topIcon, rootLayout, contentLayout, dividerView, container, errorMessageText and
     * labelText. Several share a type, so a swap still compiles.
     */
    public MpinLoginBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            AppCompatImageView topIcon,
                            IconPairBinding headerInclude,
                            MaterialButton authenticateButton,
                            ConstraintLayout rootLayout,
                            ConstraintLayout contentLayout,
                            TextView mpinTitle,
                            View dividerView,
                            AppCompatImageView backIcon,
                            AppCompatImageView closeIcon,
                            FrameLayout container,
                            AppCompatImageView logoIcon,
                            TextView errorMessageText,
                            OtpEditText otpInput,
                            View separatorTop,
                            View separatorBottom,
                            AppCompatTextView labelText,
                            TextView forgotMpinText,
                            TextView resendText,
                            VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.authenticateButton = authenticateButton;
        this.mpinTitle = mpinTitle;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.logoIcon = logoIcon;
        this.otpInput = otpInput;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.forgotMpinText = forgotMpinText;
        this.resendText = resendText;
        this.videoView = videoView;
        // The aliases are assigned after the primary fields and point at the same objects.
        // rippleOuter is separatorTop, rippleMiddle is separatorBottom, lockIcon is logoIcon and
        // vvSkyline is videoView. A visibility change or animation through either name therefore
        // affects the one view.
        this.rippleOuter = separatorTop;
        this.rippleMiddle = separatorBottom;
        this.lockIcon = logoIcon;
        this.vvSkyline = videoView;
    }

    /**
     * The three setters are abstract, so a concrete subclass decides how each callback, null
     * included, is stored and wired.
     */
    public abstract void setOnAuthenticateClick(@Nullable Function0<Unit> onAuthenticateClick);

    public abstract void setOnForgotMpinClick(@Nullable Function0<Unit> onForgotMpinClick);

    public abstract void setOnMpinVisibilityIconClick(@Nullable Function1<View, Unit> onMpinVisibilityIconClick);
}
