/*
 * Abstract binding that holds a card view and its text view for subclasses, plus a nullable title
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @Nullable
    public java.lang.String title;

    public CardTextBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardView
            , androidx.appcompat.widget.AppCompatTextView textView
            , androidx.appcompat.widget.AppCompatSpinner spinner
    ) {
        // localFieldCount is the number of observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.textView = textView;
    }
}
