/*
 * Abstract binding base for a text input. It keeps an edit text and a helper text view as fields,
 * and exposes nullable max lines, hint, title, input type and max length as public fields for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBindingBase extends ViewDataBinding {

    /**
     * The numeric settings are boxed Integers, so each can be left unset as null rather than
     * holding a default number.
     */
    @Nullable
    public Integer maxLines;

    @Nullable
    public String hint;

    @Nullable
    public String title;

    @Nullable
    public Integer inputType;

    @Nullable
    public Integer maxLength;

    @Nullable
    public final EditText inputField;
    @NonNull
    public final TextView helperText;

    public TextInputBindingBase(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @Nullable
            EditText inputField,
            @Nullable
            TextView textTitle,
            @Nullable
            ImageView titleIcon,
            @NonNull
            TextView helperText

    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.helperText = helperText;
    }
}
