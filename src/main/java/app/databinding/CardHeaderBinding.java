/*
 * Abstract binding base for a card layout that exposes the CardView and its title and value text
 * views as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {


    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView titleText;    @NonNull
    public final AppCompatTextView valueText;

    public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card
            , AppCompatTextView titleText
            , AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
