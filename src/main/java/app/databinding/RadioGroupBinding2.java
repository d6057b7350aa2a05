/*
 * Keeps the root layout of a radio group with four radio buttons, a separator and a title. It
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton rbFemale, View separator, ConstraintLayout layoutRoot
        , AppCompatRadioButton rbMale, AppCompatRadioButton rbOthers, RadioGroup radioSex
        , TextView title, AppCompatRadioButton rbTransgender) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only layoutRoot becomes a field of this class.
        this.layoutRoot = layoutRoot;
    }

}
