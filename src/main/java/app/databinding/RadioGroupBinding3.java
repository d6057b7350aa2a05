/*
 * Abstract data-binding base for a three-option radio screen with an icon, titles and hints, plus
 * back and next callbacks. It holds the three AppCompatRadioButtons under three sets of names.
 * radioButton1, radioFirst and noLockSwitch are one object, and the second and third groups match
 * the same way, so checking a button through one name shows through its aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class RadioGroupBinding3 extends ViewDataBinding {

    public Function0<Unit> onBackClick;
    public Function0<Unit> onNextClick;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatRadioButton radioButton1;
    @NonNull
    public final AppCompatRadioButton radioButton2;
    @NonNull
    public final AppCompatRadioButton radioButton3;

    // The same views under the names the screens use.
    public final AppCompatRadioButton radioFirst;
    public final AppCompatRadioButton radioSecond;
    public final AppCompatRadioButton radioThird;
    public final AppCompatRadioButton noLockSwitch;
    public final AppCompatRadioButton deviceLockSwitch;
    public final AppCompatRadioButton mpinLockSwitch;


    /**
     * The buttons arrive after the titles and hints in the parameter list, and many parameters
     * share the TextView or ImageView type, so a caller has to keep this order. The radio group,
     * the titles and hints, the extra icons and the three layouts are not stored.
     */
    public RadioGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, CardView labelContainer, RadioGroup radioGroup,
                                 TextView radiobutton3Title, TextView radiobutton3Hint, ImageView icon1,
                                 ImageView icon2, TextView radiobutton2Title, TextView radiobutton2Hint,
                                 TextView radiobutton1Hint, AppCompatRadioButton radioButton1,
                                 AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
                                 ConstraintLayout container, ConstraintLayout toggleGroup,
                                 ConstraintLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        // Every alias is final and has to be assigned here; a new alias left unassigned in the
        // constructor fails to compile.
        this.radioFirst = radioButton1;
        this.radioSecond = radioButton2;
        this.radioThird = radioButton3;
        this.noLockSwitch = radioButton1;
        this.deviceLockSwitch = radioButton2;
        this.mpinLockSwitch = radioButton3;
    }

    /**
     * Only the back action has an abstract setter here; onNextClick is a public field with no
     * setter declared in this class.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
