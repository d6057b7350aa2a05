/*
 * Abstract binding base for three RadioButtons in a RadioGroup. It exposes the group as its one
 * field, which callers use to read or change the checked button.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding9 extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding9(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioGroup radioGroup2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup2;
    }
}
