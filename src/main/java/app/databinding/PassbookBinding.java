/*
 * Abstract binding for a passbook card. It holds a passbook details object and a one-argument
 * click listener, which a subclass binds through the two abstract setters, and keeps the view
 * button and the card view as fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PassbookBinding extends ViewDataBinding {

    // Bound values
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails mPassbookDetails;
    // Listeners
    public Function1<Object, Unit> mViewPassbookButtonClickListener;

    @NonNull
    public final com.google.android.material.button.MaterialButton viewButton;
    @NonNull
    public final  androidx.cardview.widget.CardView cardView;

    /**
     * Ten views are passed in, but only viewButton and cardView are stored; the rest can be found
     * only through the root.
     */
    public PassbookBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton viewButton,
        androidx.constraintlayout.widget.ConstraintLayout basicDetailBtn,
        androidx.constraintlayout.widget.ConstraintLayout cardContainer,
        androidx.cardview.widget.CardView cardView,
        android.widget.ImageView expandImage,
        android.widget.LinearLayout headerItem,
        android.widget.TextView labelText,
        android.widget.TextView titleText,
        android.widget.TextView valueText,
        android.view.View viewButtonALstItem
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewButton = viewButton;
        this.cardView = cardView;
    }

    public abstract void setPassbookDetails(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails PassbookDetails);
    /**
     * The listener takes one Object argument and returns Unit, so invoking it requires a value,
     * unlike the Function0 listeners.
     */
    public abstract void setOnViewPassbookButtonClick(@Nullable Function1<Object, Unit> ViewPassbookButtonClickListener);
}
