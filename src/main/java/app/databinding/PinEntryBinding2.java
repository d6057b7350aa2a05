/*
 * Declares the abstract binding for a PIN entry screen: a resend chip, title and description
 * texts, a back button, a next button, a custom PIN box input and a timer text view. The
 * constructor stores these views in final fields once the superclass has initialised its tracking.
 * Back and next actions arrive as Kotlin callbacks through abstract setters implemented by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PinEntryBinding2 extends ViewDataBinding {
    @NonNull
    public final Chip resendChip;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final CustomPinBoxEditText pinInput;

    @NonNull
    public final TimerTextView timerText;

    @Bindable
    public Function0<Unit> backListener;

    @Bindable
    public Function0<Unit> nextListener;

    public PinEntryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            Chip resendChip, ConstraintLayout rootLayout, TextView titleText,
                            ImageView backButton, MaterialButton nextButton, TextView descriptionText,
                            CustomPinBoxEditText pinInput, TimerTextView timerText, TextView titleText1,
                            TextView subtitleText, ImageView backButton1) {
        // The superclass records the binding component, root and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.resendChip = resendChip;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.descriptionText = descriptionText;
        this.pinInput = pinInput;
        this.timerText = timerText;
    }

    /**
     * Both setters take a no-argument callback returning Unit; the subclass decides when it runs.
     */
    public abstract void setOnBackClick(Function0<Unit> value);

    public abstract void setOnNextClick(Function0<Unit> value);
}
