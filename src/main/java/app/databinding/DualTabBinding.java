/*
 * Abstract binding that holds two included tab sub-bindings, each a TitleIconBinding2, so their
 * inner views are reached through secondTab and thirdTab.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTabBinding extends ViewDataBinding {

    @NonNull
    public final TitleIconBinding2 secondTab;
    @NonNull
    public final TitleIconBinding2 thirdTab;

    /**
     * The tabBtn view is passed in but not kept as a field.
     */
    public DualTabBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        TitleIconBinding2 secondTab,
        TitleIconBinding2 thirdTab,
        android.widget.TextView tabBtn
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }
}
