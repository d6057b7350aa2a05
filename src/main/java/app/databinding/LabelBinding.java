/*
 * Declares a label layout for Android data binding: a title TextView, a RecyclerView for subtitle
 * search results, and a String label. The label is passed in through the abstract setLabel, which
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelBinding extends ViewDataBinding {
    /**
     * This stays null until set; nothing here assigns it.
     */
    public String mLabel;
    @NonNull
    public final RecyclerView subTitleSearchRecylerview;
    @NonNull
    public final TextView titleTextView;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView subTitleSearchRecylerview, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleSearchRecylerview = subTitleSearchRecylerview;
        this.titleTextView = titleTextView;
    }

    public abstract void setLabel(@Nullable String Label);
}
