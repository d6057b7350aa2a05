/*
 * Abstract data-binding base for a form with first and last name inputs and labels, a message
 * text, an OK button and a close icon. It stores none of these views as fields; the constructor
 * only passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton buttonOk, AppCompatImageView imageViewClose,
                                  CustomEditTextView editTextLastName, CustomEditTextView editTextFirstName,
                                  CustomTextView textLastName, CustomTextView textFirstName,
                                  CustomTextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
