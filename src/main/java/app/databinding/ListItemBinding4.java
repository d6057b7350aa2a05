/*
 * Abstract binding for a list row whose only kept view is itemRoot, a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemRoot;

    /**
     * itemRoot is the second view argument, amountContainer, not the first one named id.
     */
    public ListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            View id, ConstraintLayout amountContainer, LinearLayout mainDetailContainer,
            TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = amountContainer;
    }
}
