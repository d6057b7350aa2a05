/*
 * Abstract binding for a card holding a RecyclerView and a title, with a bindable category name
 * that concrete subclasses apply through setCategoryName. The static inflate methods create an
 * instance by inflating a fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView mCard;
    @NonNull
    public final RecyclerView mRecycler;
    @Bindable
    public String mCategoryName;
    @NonNull
    public final TextView mTitle;

    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ConstraintLayout layout, RecyclerView recycler, TextView title) {

        super(_bindingComponent, _root, _localFieldCount);
        this.mCard = card;
        this.mRecycler = recycler;
        this.mTitle = title;
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Root may be null, and
        // then the view is inflated without a parent.
        return ViewDataBinding.inflateInternal(inflater, 2131558899, root, attachToRoot, component);
    }

    public abstract void setCategoryName(@Nullable String value);
}
