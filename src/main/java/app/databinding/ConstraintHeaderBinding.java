/*
 * Abstract header binding that passes the binding component, root view and local field count to
 * the view-data binding superclass. It keeps the constraint layout as a public final field that
 * subclasses and callers can reach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public ConstraintHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ImageView imageView, AppCompatTextView titleText,
        AppCompatTextView headerTextView, AppCompatTextView headerRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
