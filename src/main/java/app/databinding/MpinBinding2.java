/*
 * Abstract binding for a screen where an MPIN is entered twice, with a visibility toggle for each
 * entry, a terms checkbox, and back and next buttons. It keeps the views that need to be read or
 * toggled, plus four Kotlin callbacks. The getters read the callback fields. The setters are
 * abstract and nothing in this class assigns those fields, so a getter returns null until a
 * subclass sets the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class MpinBinding2 extends ViewDataBinding {

    public final MaterialButton nextButton;
    public final MaterialCheckBox termsCheckBox;
    public final RelativeLayout mpinLayout;
    public final CustomPinBoxEditText mpinInput;
    public final CustomPinBoxEditText confirmMpinInput;
    public final ImageView mpinVisibilityIcon;
    public final ImageView confirmMpinVisibilityIcon;
    public final ImageView backIcon;
    // The same views under the names the MPIN toggles use.
    public final CustomPinBoxEditText cpbetMpin;
    public final CustomPinBoxEditText cpbetConfirmMpin;
    public final ImageView ivMpinMaskEye;
    public final ImageView ivMpinConfirmMaskEye;
    /**
     * No-argument Kotlin callbacks; Unit is Kotlin's empty result.
     */
    public Function0<Unit> onBackClickListener;
    public Function0<Unit> onConfirmMpinVisibilityClickListener;
    public Function0<Unit> onMpinVisibilityClickListener;
    public Function0<Unit> onNextClickListener;

    /**
     * Eight of the seventeen views passed in are stored; the labels, card, bars, containers and
     * info icon are not.
     */
    public MpinBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton nextButton
        , MaterialCheckBox termsCheckBox
        , TextView termsLabel
        , RelativeLayout mpinLayout
        , CustomPinBoxEditText mpinInput
        , CustomPinBoxEditText confirmMpinInput
        , MaterialCardView mpinCardView
        , TextView mpinText
        , ImageView mpinVisibilityIcon
        , ImageView confirmMpinVisibilityIcon
        , ImageView backIcon
        , RelativeLayout topBar
        , RelativeLayout mainContainer
        , TextView termsTextView
        , TextView confirmMpinTextView
        , TextView titleTextView
        , ImageView mpinInfoIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.termsCheckBox = termsCheckBox;
        this.mpinLayout = mpinLayout;
        this.mpinInput = mpinInput;
        this.confirmMpinInput = confirmMpinInput;
        this.mpinVisibilityIcon = mpinVisibilityIcon;
        this.confirmMpinVisibilityIcon = confirmMpinVisibilityIcon;
        this.backIcon = backIcon;
        // Each alias is the same object as its counterpart above, so a change made through either
        // name, such as masking the input, affects the one view.
        this.cpbetMpin = mpinInput;
        this.cpbetConfirmMpin = confirmMpinInput;
        this.ivMpinMaskEye = mpinVisibilityIcon;
        this.ivMpinConfirmMaskEye = confirmMpinVisibilityIcon;
    }


    /**
     * Each setter takes the callback for one of the four clickable controls; what it does with the
     * callback is left to the subclass.
     */
    public abstract void setOnBackClick(Function0<Unit> onBackClick);

    public abstract void setOnNextClick(Function0<Unit> onNextClick);

    public abstract void setOnMpinVisibilityIconClick(Function0<Unit> onMpinVisibilityIconClick);

    public abstract void setOnConfirmMpinVisibilityIconClick(Function0<Unit> onConfirmMpinVisibilityIconClick);

    public Function0<Unit> getOnBackClick() { return onBackClickListener; }

    public Function0<Unit> getOnNextClick() { return onNextClickListener; }

    public Function0<Unit> getOnMpinVisibilityIconClick() { return onMpinVisibilityClickListener; }

    public Function0<Unit> getOnConfirmMpinVisibilityIconClick() { return onConfirmMpinVisibilityClickListener; }
}
