/*
 * Declares the abstract binding for an MPIN entry layout with two PIN inputs, their visibility
 * icons, a next button and a back icon. The constructor keeps seven views as public fields. Four
 * abstract setters let the concrete subclass take no-argument callbacks for back, next and the two
 * visibility toggles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding class for the MPIN entry layout.
 *
 * @see CustomPinBoxEditText - PIN box input view
 * @see UnitAction - Unit callback action
 */
@SuppressWarnings("unchecked")
public abstract class PinEntryBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomPinBoxEditText mpinInput;

    @NonNull
    public final CustomPinBoxEditText confirmMpinInput;

    @NonNull
    public final ImageView mpinVisibilityIcon;

    @NonNull
    public final ImageView confirmMpinVisibilityIcon;

    @NonNull
    public final ImageView backIcon;

    // variables
    public Function0<Unit> backClickListener;
    /**
     * Each listener is a Function0 returning Unit, so callbacks receive no view or value and must
     * read PIN state from the input fields themselves.
     */
    public Function0<Unit> mpinVisibilityListener;
    public Function0<Unit> confirmMpinVisibilityListener;
    public Function0<Unit> nextClickListener;

    public PinEntryBinding4(Object bindingComponent, @NonNull View root, int index
            , MaterialButton nextButton, TextView titleText, ConstraintLayout rootLayout, CustomPinBoxEditText mpinInput
            , @NonNull
            CustomPinBoxEditText confirmMpinInput, @NonNull
            TextView showHintText, @NonNull
            ImageView mpinVisibilityIcon, @NonNull
            ImageView confirmMpinVisibilityIcon, @NonNull
            ImageView backIcon, @NonNull
            RelativeLayout forgotMpinLayout, @NonNull
            RelativeLayout supportLayout, @NonNull
            TextView errorText, @NonNull
            TextView headerText, @NonNull
            TextView hintText, @NonNull
            ImageView errorIcon
    ) {
        super(bindingComponent, root, index);
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.mpinInput = mpinInput;
        this.confirmMpinInput = confirmMpinInput;
        this.mpinVisibilityIcon = mpinVisibilityIcon;
        this.confirmMpinVisibilityIcon = confirmMpinVisibilityIcon;
        this.backIcon = backIcon;
    }

    /**
     * The concrete binding supplies the body; a null callback is permitted by the annotation.
     */
    public abstract void setOnMpinVisibilityIconClick(@Nullable Function0<Unit> OnMpinVisibilityIconClick);

    public abstract void setOnConfirmMpinVisibilityIconClick(@Nullable Function0<Unit> OnConfirmMpinVisibilityIconClick);

    /**
     * Like the other setters it takes Function0<Unit>, so the next action receives neither PIN
     * value directly.
     */
    public abstract void setOnNextClick(@Nullable Function0<Unit> OnNextClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);
}
