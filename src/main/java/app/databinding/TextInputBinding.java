/*
 * Declares a labelled text input for Android data binding. It holds the EditText, an error
 * TextView, a label TextView and five bindable values: max length, IME options, title, hint and
 * input type. A concrete subclass supplies the views and implements four setters. The values are
 * boxed types or String, so each one may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public Integer mMaxLength;
    public Integer mImeOptions;
    public String mTitle;
    public String mHint;
    public Integer mInputType;
    @NonNull
    public final EditText contentEdittext;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final TextView labelTextView;

    // The same views under the names the screens use.
    public final EditText editText;
    public final EditText etValue;


    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdittext, TextView errorTextView, TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdittext = contentEdittext;
        this.errorTextView = errorTextView;
        this.labelTextView = labelTextView;
        // editText and etValue are contentEdittext itself, so text, input type or listeners set
        // through any of the three names act on the same view.
        this.editText = contentEdittext;
        this.etValue = contentEdittext;
    }

    public abstract void setHint(@Nullable String Hint);

    public abstract void setInputType(@Nullable Integer InputType);

    public abstract void setMaxLength(@Nullable Integer MaxLength);

    public abstract void setTitle(@Nullable String Title);
}
