/*
 * Abstract binding for a list layout whose root is a LinearLayoutCompat. It holds a selected
 * position and an item-click callback for subclasses to bind. The inflate methods create an
 * unattached instance from a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public abstract class SelectableListBinding extends ViewDataBinding {

    public SelectableListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;

    }

    public Function1<Integer, Unit> mOnItemClick;

    /**
     * Boxed so it can be null, as the setter allows.
     */
    public Integer mSelected;

    public final LinearLayoutCompat rootLayout;


    public abstract void setOnItemClick(@Nullable Function1<Integer, Unit> OnItemClick);

    public abstract void setSelected(@Nullable Integer Selected);

    @NonNull
    public static SelectableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return (SelectableListBinding) ViewDataBinding.inflateInternal(inflater, 2131559062, null, false, bindingComponent);
    }
}
