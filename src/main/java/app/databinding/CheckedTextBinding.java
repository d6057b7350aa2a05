/*
 * Declares the binding for a single radio button row with a Boolean checked state and a text, and
 * leaves both setters to a subclass. setIsChecked and getIsChecked are alias names that forward to
 * setChecked and read mChecked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CheckedTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    public Boolean mChecked;
    public String mText;

    public CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    public abstract void setChecked(@Nullable Boolean Checked);
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    @Nullable
    public Boolean getIsChecked() {
        return mChecked;
    }
    public void setIsChecked(@Nullable Boolean isChecked) {
        setChecked(isChecked);
    }
    @NonNull
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Delegates to the library's inflateInternal with a fixed layout resource, a null parent
        // and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<CheckedTextBinding>inflateInternal(inflater, 2131559040, null, false, bindingComponent);
    }
}
