/*
 * Abstract binding that keeps a layout's ConstraintLayout root and its single TextView as public
 * final fields. Both are set once in the constructor, after the component, root and local field
 * count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;

    public LabelBinding3(final Object _bindingComponent, final View _root,
                            final int _localFieldCount, final ConstraintLayout rootLayout,
                            final TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }


}
