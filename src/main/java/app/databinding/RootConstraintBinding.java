/*
 * Abstract binding base that keeps its ConstraintLayout in the root field. The constructor passes
 * the binding component, the root view and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {
    public RootConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView rightIcon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    @NonNull
    public final ConstraintLayout root;
}
