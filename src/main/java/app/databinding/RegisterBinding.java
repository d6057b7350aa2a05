/*
 * Abstract data-binding base for the registration form. It keeps the title, the register button,
 * the agreement check box, the state picker views, an input field and the footer texts. It also
 * holds a LoginViewModel and Kotlin callbacks, and leaves the setters to a subclass. The register
 * callback takes a String, while every other callback here takes no argument.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RegisterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final MaterialButton registerButton;
    public final CheckBox agreementCheckBox;
    public final ImageView stateIcon;
    public final EditText nameField;
    public final AppCompatTextView stateLabel;
    public final TextView footerText;
    public final TextView skipText;

    /** The names the register code uses: the mobile number field above, and the error line (found by id). */
    public final EditText mobileEdittext;
    public final EditText mobileNumberInput;
    public final TextView numberErrorMessage;
    public LoginViewModel mVm;
    public Function0<Unit> mOnAgreementClick;
    public Function0<Unit> mOnSelectStateClick;
    public Function0<Unit> mOnAlreadyHaveAccountClick;
    public Function1<String, Unit> mOnRegisterClick;
    public Function0<Unit> mOnSkipClick;

    /**
     * The input passed as nameField is also stored as mobileEdittext and mobileNumberInput, so all
     * three names reach one EditText.
     */
    public RegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, MaterialButton registerButton,
            CheckBox agreementCheckBox, ImageView stateIcon, EditText nameField, TextView nameLabel,
            AppCompatTextView stateLabel, TextView footerText, TextView redirectText,
            TextView regionLabel, TextView skipText, ImageView upArrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.registerButton = registerButton;
        this.agreementCheckBox = agreementCheckBox;
        this.stateIcon = stateIcon;
        this.nameField = nameField;
        this.stateLabel = stateLabel;
        this.footerText = footerText;
        this.skipText = skipText;
        this.mobileEdittext = nameField;
        this.mobileNumberInput = nameField;
        // Looked up once, at construction, by the numberErrorMessage id. findViewById returns null
        // when _root holds no such view, so this field can be null and stays null even if the view
        // is added later.
        this.numberErrorMessage = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.numberErrorMessage);
    }

    /**
     * Abstract, so storing vm in mVm for getVm to return is up to the subclass.
     */
    public abstract void setVm(LoginViewModel vm);

    /**
     * Returns the stored model as it is; it is null until mVm is assigned.
     */
    public LoginViewModel getVm() {
        return mVm;
    }

    public abstract void setOnAgreementClick(
            Function0<Unit> onAgreementClick);

    public abstract void setOnSelectStateClick(
            Function0<Unit> onSelectStateClick);

    public abstract void setOnAlreadyHaveAccountClick(
            Function0<Unit> onAlreadyHaveAccountClick);

    public abstract void setOnRegisterClick(
            Function1<String, Unit> onRegisterClick);

    public abstract void setOnSkipClick(Function0<Unit> onSkipClick);

    public abstract void setOnBackClick(Function0<Unit> onBackClick);

}
