/*
 * Declares the base binding for three radio buttons and a RadioGroup, built on another binding
 * class. It stores the views passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TaxRadioBinding extends in.gov.norbelix.negd.g2c.databinding.LayoutSelectGenderTabBinding {
    @NonNull
    public final android.widget.RadioButton firstRadio;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    @NonNull
    public final android.widget.RadioButton thirdRadio;
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    // The same views under the names the screens use.
    public final android.widget.RadioGroup radioButton;


    public TaxRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton firstRadio
        , android.widget.RadioButton secondRadio
        , android.widget.RadioButton thirdRadio
        , android.widget.RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        // radioButton receives the RadioGroup rather than a RadioButton, so code that uses that
        // name gets the group.
        this.radioButton = radioGroup;
    }
}
