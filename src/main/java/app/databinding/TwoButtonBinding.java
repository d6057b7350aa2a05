/*
 * Abstract data-binding base for a layout with two buttons, a title and a message; the constructor
 * stores its four views in the order it receives them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    /**
     * Both buttons share a type, so swapping primaryButton and secondaryButton in a call compiles
     * but swaps their roles.
     */
    public TwoButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
