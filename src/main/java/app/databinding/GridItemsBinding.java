/*
 * Abstract binding for a grid of included layouts: two InputFieldBinding headers and five
 * TitleSpinnerBinding items, stored in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemsBinding extends ViewDataBinding {
    @NonNull
    public final InputFieldBinding gridHeader;

    @NonNull
    public final TitleSpinnerBinding firstItem;

    @NonNull
    public final TitleSpinnerBinding secondItem;

    @NonNull
    public final TitleSpinnerBinding thirdItem;

    @NonNull
    public final InputFieldBinding footerHeader;

    @NonNull
    public final TitleSpinnerBinding fourthItem;

    @NonNull
    public final TitleSpinnerBinding fifthItem;

    /**
     * Arguments are positional: gridHeader comes first and footerHeader fifth, with the first
     * three items between them and the last two after. Reordering the parameters would shift each
     * item into a different field without a compile error.
     */
    public GridItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InputFieldBinding gridHeader, TitleSpinnerBinding firstItem,
            TitleSpinnerBinding secondItem, TitleSpinnerBinding thirdItem,
            InputFieldBinding footerHeader, TitleSpinnerBinding fourthItem,
            TitleSpinnerBinding fifthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridHeader = gridHeader;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.footerHeader = footerHeader;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }
}
