package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import callbacks.UnitAction;

/**
 * Binding class for a layout with a single action icon.
 *
 * @see UnitAction - Unit callback action
 */
@SuppressWarnings("unchecked")
public abstract class ItemActionBinding extends ViewDataBinding {
    // variables
    public String label;
    /**
     * label and clickListener have no setters here, so assigning them calls nothing and schedules
     * no rebind.
     */
    public UnitAction clickListener;

    public ItemActionBinding(Object bindingComponent, @NonNull View root, int index
            , ImageView actionIcon
    ) {
        super(bindingComponent, root, index);
    }
}
