/*
 * Abstract binding for a titled input field with a hint view, holding a bindable title, hint,
 * input type and maximum length that subclasses apply through the four abstract setters. The
 * constructor stores the EditText, the title view and the hint view. It then points three alias
 * fields at the same EditText.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @Bindable
  public String mTitle;

  @Bindable
  public String mHint;

  /**
   * Boxed, so it can be null as well as any int.
   */
  @Bindable
  public Integer mInputType;

  @Bindable
  public Integer mMaxLength;

  public Integer mMinLength;

    // The same views under the names the screens use.
    public final EditText ctvFullName;
    public final EditText etValue;
    public final EditText valueView;


  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView titleView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleView = titleView;
    this.hintView = hintView;
        // All three aliases read inputField after it is assigned, so each refers to the same
        // EditText.
        this.ctvFullName = inputField;
        this.etValue = inputField;
        this.valueView = inputField;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setHint(@Nullable String hint);

  public abstract void setInputType(@Nullable Integer inputType);

  public abstract void setMaxLength(@Nullable Integer maxLength);
}
