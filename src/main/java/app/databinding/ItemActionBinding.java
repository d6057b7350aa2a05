package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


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
    public Function0<Unit> clickListener;

    public ItemActionBinding(Object bindingComponent, @NonNull View root, int index
            , ImageView actionIcon
    ) {
        super(bindingComponent, root, index);
    }
}
