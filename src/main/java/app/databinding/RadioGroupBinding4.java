/*
 * Abstract binding base that holds an icon and a radio group of three radio buttons for a concrete
 * binding to fill. The constructor passes the binding component, the root view and the
 * observed-field count to ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RadioGroup radioGroup;
    public RadioGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
    }
}
