package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import callbacks.UnitAction;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;

/**
 * Base for an MPIN layout with PIN and confirm-PIN boxes, visibility toggles and a terms checkbox.
 * A subclass implements the setters.
 */
public abstract class MpinBinding2 extends ViewDataBinding {

    public final MaterialButton nextButton;
    public final MaterialCheckBox termsCheckBox;
    public final RelativeLayout mpinLayout;
    public final CustomPinBoxEditText mpinInput;
    public final CustomPinBoxEditText confirmMpinInput;
    public final ImageView mpinVisibilityIcon;
    public final ImageView confirmMpinVisibilityIcon;
    public final ImageView backIcon;
    public UnitAction onBackClickListener;
    public UnitAction onConfirmMpinVisibilityClickListener;
    public UnitAction onMpinVisibilityClickListener;
    public UnitAction onNextClickListener;

    /**
     * Only eight of the seventeen views are kept as fields. The others can be reached only by
     * looking them up from the root.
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
    }


    /**
     * All four handler setters are abstract, so each subclass decides how a handler reaches its
     * view.
     */
    public abstract void setOnBackClick(UnitAction onBackClick);

    public abstract void setOnNextClick(UnitAction onNextClick);

    public abstract void setOnMpinVisibilityIconClick(UnitAction onMpinVisibilityIconClick);

    public abstract void setOnConfirmMpinVisibilityIconClick(UnitAction onConfirmMpinVisibilityIconClick);
}
