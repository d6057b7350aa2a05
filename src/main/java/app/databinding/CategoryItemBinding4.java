/*
 * Holds the views of a category row (a title and a subtitle text view) and a bindable category
 * item that subclasses apply through setCategoryItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class CategoryItemBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem mCategoryItem;
    @NonNull
    public final TextView subtitleView;

    /**
     * The chip is accepted but kept in no field, so only the two text views can be reached from
     * this class.
     */
    public CategoryItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , Chip viewAllChip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setCategoryItem(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem CategoryItem);

}
