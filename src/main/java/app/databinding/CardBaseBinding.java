/*
 * Abstract binding base that keeps the container, card container and title views in final fields,
 * so subclasses and callers can reach them directly. The superclass receives only the component,
 * the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mCardContainer;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mTitle;

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout cardContainer, TextView title, TextView value) {

        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
        this.mCardContainer = cardContainer;
        this.mTitle = title;
    }
}
