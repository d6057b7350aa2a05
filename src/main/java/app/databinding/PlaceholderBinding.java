/*
 * Declares a binding whose only view is a placeholder, and it stores none of its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    /**
     * The placeholder view is accepted but not kept in any field.
     */
    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
