/*
 * Binding holder for a card row with a label and icons on both sides, plus static factories that
 * inflate its layout. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the four-argument form, which asks ViewDataBinding.inflateInternal for the layout
 * resource and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding  {

    @NonNull
    public final CardView mCard;
    @NonNull
    public final ImageView mLeftIcon;
    @NonNull
    public final ImageView mRightIcon;
    @NonNull
    public final TextView mLabel;

    public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card, ImageView leftIcon, ImageView rightIcon
            , TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // mLabel holds the view passed in as title.
        this.mCard = card;
        this.mLeftIcon = leftIcon;
        this.mRightIcon = rightIcon;
        this.mLabel = title;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CardItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater, a null root inflates the view unattached whatever attachToRoot
        // says; otherwise attachToRoot decides whether the view is added to root.
        return ((CardItemBinding3)androidx.databinding.ViewDataBinding.<CardItemBinding3>inflateInternal(inflater, 2131558770, root, attachToRoot, component));
    }

}
