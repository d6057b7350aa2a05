/*
 * Declares the abstract binding for an OTP screen: a back button, two chips, title and subtitle
 * texts, a custom OTP input, a help chip and a timer text view. The constructor stores the views
 * in final fields after the superclass sets up tracking. Back and next actions are Kotlin
 * callbacks set through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Chip sendChip;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Chip verifyChip;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final OtpEditText otpInput;

    @NonNull
    public final Chip helpChip;

    @NonNull
    public final TimerTextView timerText;

    @Bindable
    public Function0<Unit> backClickListener;

    @Bindable
    public Function0<Unit> nextClickListener;

    public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backButton, Chip sendChip, ConstraintLayout rootLayout, TextView titleText,
                                  ImageView backButton1, Chip verifyChip, TextView subtitleText,
                                  OtpEditText otpInput, Chip helpChip, TimerTextView timerText,
                                  TextView titleText1) {
        // The superclass must be initialised first, because it records the root and the local
        // field count that its change tracking relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sendChip = sendChip;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.verifyChip = verifyChip;
        this.subtitleText = subtitleText;
        this.otpInput = otpInput;
        this.helpChip = helpChip;
        this.timerText = timerText;
    }

    /**
     * Both setters take a no-argument callback returning Unit; how and when the callback is
     * invoked is left to the implementing subclass.
     */
    public abstract void setOnBackClick(Function0<Unit> value);

    public abstract void setOnNextClick(Function0<Unit> value);
}
