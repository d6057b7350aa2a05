/*
 * Abstract view-binding base whose constructor takes a left and a right layout plus four text
 * buttons but keeps none of them; it only forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ButtonBarBinding extends ViewDataBinding {

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat leftLayout
        , androidx.appcompat.widget.LinearLayoutCompat rightLayout
        , androidx.appcompat.widget.AppCompatTextView shareButton
        , androidx.appcompat.widget.AppCompatTextView saveButton
        , androidx.appcompat.widget.AppCompatTextView reportButton
        , androidx.appcompat.widget.AppCompatTextView helpButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
