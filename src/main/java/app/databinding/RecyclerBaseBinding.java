/*
 * Abstract ViewDataBinding base for a layout with a container, a RecyclerView and a title. Its
 * constructor passes only the binding component, the root view and the local field count to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView recycler, TextView title) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
